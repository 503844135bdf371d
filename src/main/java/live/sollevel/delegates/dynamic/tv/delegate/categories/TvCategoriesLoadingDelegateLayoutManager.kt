package live.sollevel.delegates.dynamic.tv.delegate.categories

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Orientation goes unchanged to LinearLayoutManager; the only override is f(), fixed to false.
 */
internal class TvCategoriesLoadingDelegateLayoutManager(orientation: Int) :
    LinearLayoutManager(orientation) {
    override fun f(): Boolean = false
}
