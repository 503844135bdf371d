/*
 * Inflates the negative-review input row and wraps its root and edit text in a SearchFieldBinding.
 * Only one child is required, so there is no running ID: a missing user_review_edit_text throws a
 * NullPointerException naming that resource.
 */
package eu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vkplay.app.R;
import ui.stream.binding.SearchFieldBinding;

public final class NegativeReviewBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NegativeReviewBindingFactory INSTANCE = new NegativeReviewBindingFactory(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parentGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) parentGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves the view unattached, with layout params taken from the parent.
        View view = inflater.inflate(R.layout.item_detail_negative_review, parent, false);
        EditText reviewEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_review_edit_text);
        if (reviewEditText == null) {
            String resourceName = view.getResources().getResourceName(R.id.user_review_edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout, so the layout must keep that as its top element.
        return new SearchFieldBinding((ConstraintLayout) view, reviewEditText);
    }

    public NegativeReviewBindingFactory(int arity) {
        super(arity);
    }
}
