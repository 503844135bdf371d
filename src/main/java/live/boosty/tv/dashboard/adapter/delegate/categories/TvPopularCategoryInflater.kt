/*
 * Inflates the popular-category item layout through its generated binding, handing over the given
 * parent view group.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemTvPopularCategoryBinding

private object TvPopularCategoryInflater : (
    LayoutInflater,
    ViewGroup
) -> ItemTvPopularCategoryBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemTvPopularCategoryBinding =
        ItemTvPopularCategoryBinding.inflate(layoutInflater, viewGroup)
}
