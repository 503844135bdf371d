/*
 * Gives a screen typed access to a ProfileTab and an inner LinearLayout under a LinearLayout root;
 * bind() finds both children by id and the constructor stores them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.boosty.presentation.tab.ProfileTab;

/**
 * root and content are both LinearLayouts. getRoot() returns root, so content is reached only through
 * its field.
 */
public final class TabBinding implements ViewBinding {

    public final LinearLayout root;

    public final ProfileTab profileTab;

    public final LinearLayout content;

    public TabBinding(
        LinearLayout root,
        ProfileTab profileTab,
        LinearLayout content
    ) {
        this.root = root;
        this.profileTab = profileTab;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Searches profile_tab first, then content, reassigning id before each search so the exception
     * names whichever child is missing. A missing profile_tab ends the search before content is
     * looked up. The root must itself be a LinearLayout, or the cast in the return throws
     * ClassCastException.
     */
    public static TabBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.profile_tab;
            ProfileTab profileTab = ViewBindings.findChildViewById(rootView, id);
            if (profileTab == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new TabBinding((LinearLayout) rootView, profileTab, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
