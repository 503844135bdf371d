/*
 * Inflates and binds the viewers error layout: an error image, a description text and a retry
 * control of an ellipsizing text view type. inflate hands the new root to bind, which looks up
 * each child by id and throws at the first missing one. getRoot returns the root LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.sollevel.commonui.views.DescriptionChannelEllipsisTextView;
import live.vkplay.app.R;

public final class ErrorViewersBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View errorImage;

    public final TextView errorDescriptionTextView;

    public final DescriptionChannelEllipsisTextView retry;

    public ErrorViewersBinding(LinearLayout rootView, View errorImage, TextView errorDescriptionTextView, DescriptionChannelEllipsisTextView retry) {
        this.rootView = rootView;
        this.errorImage = errorImage;
        this.errorDescriptionTextView = errorDescriptionTextView;
        this.retry = retry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent supplies layout params only. The root is added to the parent afterwards when
     * attachToParent is true, which needs a non-null parent.
     */
    public static ErrorViewersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.error_viewers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order error_image, error_description_text_view, retry. id is set before
     * each one, so on a break it holds the missing view's id and the later lookups are skipped.
     */
    private static ErrorViewersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.error_image;
            View errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.error_description_text_view;
            TextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.retry;
            DescriptionChannelEllipsisTextView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            // The root must be a LinearLayout, matching getRoot's type, or the cast throws.
            return new ErrorViewersBinding((LinearLayout) rootView, errorImage, errorDescriptionTextView, retry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The description, as the smiles error row reads it. */
    public TextView getErrorText() {
        // Returns the same object as the errorDescriptionTextView field, so text set through
        // either one appears in a single view.
        return errorDescriptionTextView;
    }
}
