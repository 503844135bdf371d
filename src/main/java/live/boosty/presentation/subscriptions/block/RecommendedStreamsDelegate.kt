/*
 * Renders a RecommendedStreams block as a vertical list of streams nested inside the subscriptions
 * list. A tap on a stream passes its Blog to onClick.
 */
package live.boosty.presentation.subscriptions.block

import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.RecommendedStreamsBinding
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.subscriptions.SubscriptionsBlock

fun recommendedStreamsDelegate(
    onClick: (Blog) -> Unit
): AdapterDelegate<List<SubscriptionsBlock>> =
    adapterDelegateViewBinding<SubscriptionsBlock.RecommendedStreams, SubscriptionsBlock, RecommendedStreamsBinding>(
        { layoutInflater, parent -> RecommendedStreamsBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The adapter is created once per view holder, outside bind, so a rebind only swaps the
        // adapter's items.
        val adapter = RecommendedStreamAdapter { blog -> onClick(blog) }

        binding.recyclerView.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off so that this inner list does not take part in the outer
            // list's scrolling.
            isNestedScrollingEnabled = false
        }

        bind {
            // Each bind replaces the inner list with the streams of the block being shown.
            adapter.setItems(item.streams)
        }
    }
