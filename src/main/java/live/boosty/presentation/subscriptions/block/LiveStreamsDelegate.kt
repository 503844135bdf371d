/*
 * Builds the delegate that draws a SubscriptionsBlock.LiveStreams item as a nested vertical list
 * of streams and passes a tapped Blog to onClick. The inner adapter and list setup are made once
 * per view holder, and each bind only swaps the inner items.
 */
package live.boosty.presentation.subscriptions.block

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.LiveStreamsBlockBinding
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.subscriptions.SubscriptionsBlock
import live.vkplay.app.R

fun liveStreamsDelegate(
    onClick: (Blog) -> Unit
) = adapterDelegateViewBinding<SubscriptionsBlock.LiveStreams, SubscriptionsBlock, LiveStreamsBlockBinding>(
    viewBinding = { layoutInflater, parent ->
        LiveStreamsBlockBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ ->
        item is SubscriptionsBlock.LiveStreams
    }
) {
    val streamsAdapter = LiveStreamAdapter { blog -> onClick(blog) }
    binding.recyclerView.apply {
        adapter = streamsAdapter
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        val lp = layoutParams
        // The cast throws if the parent gives no margin params; the params are set back below so
        // the changed bottom margin takes effect.
        with(lp as ViewGroup.MarginLayoutParams) {
            bottomMargin =
                context.resources.getDimensionPixelOffset(R.dimen.padding_subscriptions)
        }
        layoutParams = lp
    }
    bind {
        streamsAdapter.items = item.streams
    }
}
