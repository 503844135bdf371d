package live.boosty.tv.listing.adapter.stream

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid manager for stream listings, with f() forced to false.
 */
internal class AltaViaStreamLayoutManager(spanCount: Int) : GridLayoutManager(spanCount) {
    override fun f(): Boolean = false
}
