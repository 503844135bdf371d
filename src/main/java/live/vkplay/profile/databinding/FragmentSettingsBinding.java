/*
 * Binds the settings layout: a FrameLayout root and four ButtonWithSwitch rows found by their
 * settings_ ids. bind only casts the root, and the row lookups run in the constructor.
 */
package live.vkplay.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.app.views.ButtonWithSwitch;
import live.vkplay.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ButtonWithSwitch mobilePush;
    public final ButtonWithSwitch mailNotifications;
    public final ButtonWithSwitch backgroundPlayback;
    public final ButtonWithSwitch pip;

    public FragmentSettingsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root and its descendants and returns null when nothing
        // matches, so a missing row leaves its field null instead of failing. A view of another
        // class throws ClassCastException here.
        this.mobilePush = rootView.findViewById(R.id.settings_mobile_push);
        this.mailNotifications = rootView.findViewById(R.id.settings_mail_notifications);
        this.backgroundPlayback = rootView.findViewById(R.id.settings_background_playback);
        this.pip = rootView.findViewById(R.id.settings_pip);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding bind(View rootView) {
        return new FragmentSettingsBinding((FrameLayout) rootView);
    }
}
