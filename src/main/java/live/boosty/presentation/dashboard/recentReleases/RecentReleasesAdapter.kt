/*
 * Lists categories with one delegate, diffed off the main thread by categoryItemCallback.
 */
package live.boosty.presentation.dashboard.recentReleases

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.sollevel.models.domain.category.Category
import live.boosty.presentation.dashboard.categories.categoryItemCallback

internal class RecentReleasesAdapter(onClick: (Category) -> Unit) :
    AsyncListDifferDelegationAdapter<Category>(categoryItemCallback()) {

    init {
        delegatesManager.addDelegate(
            recentReleaseDelegate { position ->
                onClick(items[position])
            },
        )
    }
}
