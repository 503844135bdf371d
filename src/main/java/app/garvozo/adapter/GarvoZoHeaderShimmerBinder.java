/*
 * Builds the binding for the header's loading placeholder. It inflates
 * item_viewer_info_header_shimmers without attaching it and looks up five ShimmerLayout children:
 * the three description shimmers, the image shimmer and the name shimmer. It then wraps them, with
 * the ConstraintLayout root, in GarvoZoHeaderShimmersBinding. The lookups run in that order and
 * record their id in i10 first, so a missing child ends the chain and is named in the thrown
 * message.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.GarvoZoHeaderShimmersBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

import live.vkplay.commonui.shimmer.ShimmerLayout;

import androidx.viewbinding.ViewBindings;

public final class GarvoZoHeaderShimmerBinder extends Lambda<GarvoZoHeaderShimmersBinding> implements Function2<LayoutInflater, ViewGroup, GarvoZoHeaderShimmersBinding> {
    /**
     * One shared stateless instance; Lambda receives 2, the arity of Function2.
     */
    public static final GarvoZoHeaderShimmerBinder INSTANCE = new GarvoZoHeaderShimmerBinder(2);

    public GarvoZoHeaderShimmerBinder(int i10) {
        super(i10);
    }

    @Override
    public final GarvoZoHeaderShimmersBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        View inflate = layoutInflater2.inflate(R.layout.item_viewer_info_header_shimmers, viewGroup2, false);
        int i10 = R.id.viewer_info_header_description_1_shimmer;
        ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_description_1_shimmer);
        if (shimmerLayout != null) {
            i10 = R.id.viewer_info_header_description_2_shimmer;
            ShimmerLayout shimmerLayout2 = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_description_2_shimmer);
            if (shimmerLayout2 != null) {
                i10 = R.id.viewer_info_header_description_3_shimmer;
                ShimmerLayout shimmerLayout3 = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_description_3_shimmer);
                if (shimmerLayout3 != null) {
                    i10 = R.id.viewer_info_header_image_shimmer;
                    ShimmerLayout shimmerLayout4 = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_image_shimmer);
                    if (shimmerLayout4 != null) {
                        i10 = R.id.viewer_info_header_name_shimmer;
                        ShimmerLayout shimmerLayout5 = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_name_shimmer);
                        if (shimmerLayout5 != null) {
                            // The constructor argument order follows the lookups. The root must be
                            // a ConstraintLayout or the cast fails.
                            return new GarvoZoHeaderShimmersBinding((ConstraintLayout) inflate, shimmerLayout, shimmerLayout2, shimmerLayout3, shimmerLayout4, shimmerLayout5);
                        }
                    }
                }
            }
        }
        // i10 holds the id of the first child view that could not be found
        String resourceName = inflate.getResources().getResourceName(i10);
        // If only the image shimmer is absent, the first three lookups succeed and the message
        // names viewer_info_header_image_shimmer.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
