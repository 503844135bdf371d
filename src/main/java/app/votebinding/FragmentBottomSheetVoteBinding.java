/*
 * Binds the vote bottom sheet: a frame root with a close button and negative and positive buttons.
 * bind finds the three children in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws, naming the first missing id.
 */
package app.votebinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import live.vkplay.app.R;
import live.vkplay.commonui.views.IconButton;

public final class FragmentBottomSheetVoteBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final IconButton close;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public FragmentBottomSheetVoteBinding(FrameLayout rootView, IconButton close, MaterialButton negativeButton,
            MaterialButton positiveButton) {
        this.rootView = rootView;
        this.close = close;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetVoteBinding bind(View rootView) {
        // id always holds the id currently being looked up, so after a failed step it names
        // exactly the view that was missing.
        int id = R.id.close;
        IconButton close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.negative_button;
            MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton != null) {
                id = R.id.positive_button;
                MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
                if (positiveButton != null) {
                    // The root is cast to FrameLayout, so a layout whose root is another type
                    // fails here with a ClassCastException.
                    return new FragmentBottomSheetVoteBinding((FrameLayout) rootView, close, negativeButton, positiveButton);
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if close exists but
        // negative_button does not, id is still R.id.negative_button and the message names that
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
