/*
 * Binds the TV age-limit screen: a FrameLayout root with a back view, an ImageView named
 * ageLimitGif, and negative and positive action views. bind finds the four children in that order
 * and returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * carrying the full resource name of the first missing id.
 */
package live.vkplay.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentTvAgeLimitBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View back;
    /**
     * This is the only child typed more narrowly than View, so it is the only lookup here that can
     * fail with ClassCastException for a view of the wrong class.
     */
    public final ImageView ageLimitGif;
    public final View ageLimitNegativeAction;
    public final View ageLimitPositiveAction;

    public FragmentTvAgeLimitBinding(FrameLayout rootView, View back, ImageView ageLimitGif, View ageLimitNegativeAction, View ageLimitPositiveAction) {
        this.rootView = rootView;
        this.back = back;
        this.ageLimitGif = ageLimitGif;
        this.ageLimitNegativeAction = ageLimitNegativeAction;
        this.ageLimitPositiveAction = ageLimitPositiveAction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvAgeLimitBinding bind(View rootView) {
        int id;
        // Example: with age_limit_positive_action missing, the first three lookups pass, id is
        // left at R.id.age_limit_positive_action, and the message names it.
        missingId: {
            id = R.id.back;
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.age_limit_gif;
            ImageView ageLimitGif = ViewBindings.findChildViewById(rootView, id);
            if (ageLimitGif == null) {
                break missingId;
            }
            id = R.id.age_limit_negative_action;
            View ageLimitNegativeAction = ViewBindings.findChildViewById(rootView, id);
            if (ageLimitNegativeAction == null) {
                break missingId;
            }
            id = R.id.age_limit_positive_action;
            View ageLimitPositiveAction = ViewBindings.findChildViewById(rootView, id);
            if (ageLimitPositiveAction == null) {
                break missingId;
            }

            return new FragmentTvAgeLimitBinding((FrameLayout) rootView, back, ageLimitGif, ageLimitNegativeAction, ageLimitPositiveAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
