/*
 * Creates the view binding for a shimmer placeholder row. It inflates the viewer-info shimmer
 * layout into the parent without attaching it, treats the root as a ShimmerLayout, and wraps it in
 * a ViewSwitchBinding.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.ViewSwitchBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ShimmerViewHolderFactory extends Lambda<ViewSwitchBinding> implements Function2<LayoutInflater, ViewGroup, ViewSwitchBinding> {
    public static final ShimmerViewHolderFactory instance = new ShimmerViewHolderFactory(2);

    public ShimmerViewHolderFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ViewSwitchBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches item views itself, and attaching
        // early would add the row twice.
        View inflate = layoutInflater2.inflate(R.layout.item_viewer_info_shimmer, parent, false);
        // A null root throws NullPointerException with the message "rootView" instead of returning
        // a binding with no view.
        if (inflate != null) {
            return new ViewSwitchBinding((ShimmerLayout) inflate, 0);
        }
        throw new NullPointerException("rootView");
    }
}
