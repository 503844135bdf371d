/*
 * Gives typed access to an option row's views. bind casts the given root to ConstraintLayout and
 * looks up three children by id, and the constructor stores all four.
 */
package ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vkplay.app.R;
import live.vkplay.commonui.views.OptionSwitch;

/**
 * Holds the views of an option row. getRoot() returns the ConstraintLayout root, not the LinearLayout
 * container.
 */
public final class OptionSwitchBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout container;

    public final ImageView icon;

    public final OptionSwitch optionSwitch;

    public final ConstraintLayout root;

    public OptionSwitchBinding(ConstraintLayout constraintLayout, ImageView imageView, OptionSwitch optionSwitch2, LinearLayout linearLayout) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.optionSwitch = optionSwitch2;
        this.container = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static OptionSwitchBinding bind(View rootView) {
        // findViewById returns null for an absent id and nothing here checks it, so a missing view
        // shows up later as a null field. The switch comes from R.id.notifications and the
        // container from R.id.unfollow, not from ids matching the field names. A root of another
        // class throws ClassCastException.
        return new OptionSwitchBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.notifications), rootView.findViewById(R.id.unfollow));
    }
}
