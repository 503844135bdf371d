/*
 * Holds five shimmer placeholders for the GarvoZo header inside a constraint root: one for the
 * image, one for the name and one for each of the three description lines.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class GarvoZoHeaderShimmersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShimmerLayout viewerInfoHeaderDescription1Shimmer;
    public final ShimmerLayout viewerInfoHeaderDescription2Shimmer;
    public final ShimmerLayout viewerInfoHeaderDescription3Shimmer;
    public final ShimmerLayout viewerInfoHeaderImageShimmer;
    public final ShimmerLayout viewerInfoHeaderNameShimmer;

    /**
     * All five shimmer parameters share the ShimmerLayout type, so only their position decides
     * which field each one fills. The order here is description1, description2, description3,
     * image, name, and a swapped argument compiles silently.
     */
    public GarvoZoHeaderShimmersBinding(ConstraintLayout rootView, ShimmerLayout viewerInfoHeaderDescription1Shimmer, ShimmerLayout viewerInfoHeaderDescription2Shimmer, ShimmerLayout viewerInfoHeaderDescription3Shimmer, ShimmerLayout viewerInfoHeaderImageShimmer, ShimmerLayout viewerInfoHeaderNameShimmer) {
        this.rootView = rootView;
        this.viewerInfoHeaderDescription1Shimmer = viewerInfoHeaderDescription1Shimmer;
        this.viewerInfoHeaderDescription2Shimmer = viewerInfoHeaderDescription2Shimmer;
        this.viewerInfoHeaderDescription3Shimmer = viewerInfoHeaderDescription3Shimmer;
        this.viewerInfoHeaderImageShimmer = viewerInfoHeaderImageShimmer;
        this.viewerInfoHeaderNameShimmer = viewerInfoHeaderNameShimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
