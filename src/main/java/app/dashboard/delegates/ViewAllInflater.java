/*
 * Inflates the ShowAll cell layout without attaching it to the parent and wraps its root in a
 * FrameBinding.
 */
package app.dashboard.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import live.vkplay.app.R;
import ui.binding2.FrameBinding;

public final class ViewAllInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ViewAllInflater instance = new ViewAllInflater(2);

    public ViewAllInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout root must be a FrameLayout, or the cast fails. Passing false leaves attaching
        // the view to the list that owns the parent.
        FrameLayout root = (FrameLayout) layoutInflater.inflate(R.layout.item_tv_category_view_all, viewGroup, false);
        if (root != null) {
            return new FrameBinding(root);
        }
        // A null inflation result throws NullPointerException with the message rootView.
        throw new NullPointerException("rootView");
    }
}
