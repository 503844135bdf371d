package app.common

import app.shimmer.startShimmer
import live.vkplay.commonui.shimmer.ShimmerLayout

/** Fixed placeholder lists for the loading rows, and the shimmer start for their layouts. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> toItemList(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun applyShimmer(layout: ShimmerLayout) {
        layout.startShimmer()
    }

    /** The same shimmer start under the name the loading delegates call. */
    @JvmStatic
    fun startShimmer(layout: ShimmerLayout) {
        layout.startShimmer()
    }
}
