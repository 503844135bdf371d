package live.boosty.tv.search.adapter

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Behaves as a plain LinearLayoutManager, except that canScrollHorizontally() always returns false.
 */
internal class TvSearchBlockCategoryLayoutManager(orientation: Int) :
    LinearLayoutManager(null, orientation, false) {

    // Always turned off for the category loading list.
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
