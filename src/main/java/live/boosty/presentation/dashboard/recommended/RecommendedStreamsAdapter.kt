/*
 * Shows recommended blogs in a list that diffs updates asynchronously with blogDiffCallback, using
 * one view-binding delegate for Blog items. A row click arrives as an adapter position. It is
 * looked up in the differ's current list, tracked, and then passed on to the caller as the Blog.
 */
package live.boosty.presentation.dashboard.recommended

import android.view.LayoutInflater
import databinding.ItemRecommendedStreamBinding
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.dashboard.trackBlogClick
import live.boosty.presentation.dashboard.blogDiffCallback

class RecommendedStreamsAdapter(onClick: (Blog) -> Unit) : com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Blog>(blogDiffCallback()) {
    init {
        // The position must index differ.currentList. Tracking runs before the caller's onClick.
        val onItemClick: (Int) -> Unit = { position ->
            val blog = differ.currentList[position]
            trackBlogClick(blog, position)
            onClick(blog)
        }
        val dashboardStreamBinding = ItemRecommendedStreamBinding::toStreamBinding
        // Each Blog is passed through unchanged as the cover item, and toStreamBinding serves both
        // the item-binding and the stream-binding getters.
        delegatesManager.addDelegate(
            com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(
                { layoutInflater, parent -> ItemRecommendedStreamBinding.inflate(layoutInflater, parent) },
                { item, _, _ -> item is Blog },
                RecommendedStreamDelegateInlined(
                    { binding -> dashboardStreamBinding(binding).itemBinding },
                    { blog -> blog },
                    onItemClick,
                    dashboardStreamBinding
                ),
                { parent -> LayoutInflater.from(parent.context) }
            )
        )
    }
}
