package live.boosty.tv.listing.adapter.stream

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid manager for stream listings, with canScrollHorizontally() forced to false.
 */
internal class AltaViaStreamLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount) {
    override fun canScrollHorizontally(): Boolean = false
}
