package live.sollevel.dashboard.tv.dashboard.adapter.delegate.categories

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Same as LinearLayoutManager in the given orientation, except that f() always returns false.
 */
internal class TvCategoriesLoadingLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    override fun f() = false
}
