package shimmer

import live.vkplay.commonui.shimmer.ShimmerLayout

/** Joins the layout to the shared shimmer group, so its loading band moves with the other blocks'. */
fun ShimmerLayout.setupShimmer() = setShimmerGroup(ShimmerGroups.DEFAULT)
