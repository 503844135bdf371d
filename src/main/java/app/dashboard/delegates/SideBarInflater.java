/*
 * Inflates the TvListBinding that holds a categories block's horizontal grid, after checking the
 * inflater and parent for null. TvCategoriesDelegate later uses that binding's root as a
 * SideBarHorizontalGridView.
 */
package app.dashboard.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TvListBinding;

public final class SideBarInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SideBarInflater instance = new SideBarInflater(2);

    public SideBarInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TvListBinding binding = TvListBinding.inflate(layoutInflater, viewGroup);
        return binding;
    }
}
