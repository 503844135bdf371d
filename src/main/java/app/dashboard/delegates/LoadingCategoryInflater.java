/*
 * Inflates the category loading row without attaching it and wraps it in a SeparatedBinding made
 * of the root LinearLayout and its two line views. Both line views are required, and a missing one
 * throws NullPointerException naming its resource.
 */
package app.dashboard.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import live.vkplay.app.R;
import ui.binding2.SeparatedBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingCategoryInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LoadingCategoryInflater instance = new LoadingCategoryInflater(2);

    public LoadingCategoryInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.item_tv_category_loading, viewGroup, false);
        // missingId follows the lookup in progress. The message names first_line when the first
        // lookup fails, and second_line when only the second one does.
        int missingId = R.id.first_line;
        View viewFind = ViewBindings.findChildViewById(view, R.id.first_line);
        if (viewFind != null) {
            missingId = R.id.second_line;
            View viewFind2 = ViewBindings.findChildViewById(view, R.id.second_line);
            if (viewFind2 != null) {
                // The root is cast to LinearLayout, so a layout with another root type fails with
                // ClassCastException.
                return new SeparatedBinding((LinearLayout) view, viewFind, viewFind2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
