/*
 * Holds the views of a profile edit layout: a LinearLayout root, a UiButton, two ProfileButtons
 * and two EditText fields named for nickname and bio. getRoot gives the LinearLayout to the
 * ViewBinding contract.
 */
package ui.profile.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.app.views.ProfileButton;
import live.vkplay.commonui.views.UiButton;

public final class ProfileEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final UiButton uiButton;
    public final ProfileButton firstProfileButton;
    public final ProfileButton secondProfileButton;
    public final EditText nicknameInput;
    public final EditText bioInput;

    /**
     * The constructor only stores the six references. It neither inflates the layout nor checks
     * for null, so any field is null if the caller passed null.
     */
    public ProfileEditBinding(LinearLayout rootView, UiButton uiButton, ProfileButton firstProfileButton,
            ProfileButton secondProfileButton, EditText nicknameInput, EditText bioInput) {
        this.rootView = rootView;
        this.uiButton = uiButton;
        this.firstProfileButton = firstProfileButton;
        this.secondProfileButton = secondProfileButton;
        this.nicknameInput = nicknameInput;
        this.bioInput = bioInput;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
