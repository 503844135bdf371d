package app.shimmer

import live.vkplay.commonui.shimmer.ShimmerLayout

/**
 * Shows the layout's loading shimmer; it stays until the layout is told it is no longer loading.
 */
fun ShimmerLayout.startShimmer() {
    setLoading(true)
}

/**
 * The same start, for callers that hand the layout in as an argument.
 */
@JvmName("startShimmerOf")
fun startShimmer(layout: ShimmerLayout) {
    layout.startShimmer()
}
