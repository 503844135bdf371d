/*
 * Inflates the hidden-channel shimmer row and wraps it in a SwitchingViewBinding, after checking
 * that the layout contains its owner_name child. The root view must be a ShimmerLayout, because it
 * is cast to one.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

import app.viewbinding.SwitchingViewBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerViewHolderFactory extends Lambda<SwitchingViewBinding> implements Function2<LayoutInflater, ViewGroup, SwitchingViewBinding> {
    public static final ShimmerViewHolderFactory INSTANCE = new ShimmerViewHolderFactory(2);

    public ShimmerViewHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final SwitchingViewBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // With false, the view is not attached to the parent; the RecyclerView adds it, and the
        // parent only supplies layout params.
        View inflate = layoutInflater2.inflate(R.layout.item_hidden_channel_shimmer, viewGroup2, false);
        int i10 = R.id.owner_name;
        // Searches the inflated view's descendants for the id; null means the layout lacks that
        // child.
        View viewById = ViewBindings.findChildViewById(inflate, i10);
        if (viewById != null) {
            // 0 is passed unchanged; a root that is not a ShimmerLayout throws ClassCastException
            // here.
            return new SwitchingViewBinding(0, viewById, (ShimmerLayout) inflate);
        }
        // The id's resource name goes into the message, so the failure names the missing view.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
