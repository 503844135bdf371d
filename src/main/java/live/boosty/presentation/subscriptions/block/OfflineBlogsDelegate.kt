/*
 * Shows an offline-blogs subscriptions block as a nested vertical list: setup wires the inner
 * adapter once per view holder, each bind passes the block's blogs to it, and taps go out through
 * onClick.
 */
package live.boosty.presentation.subscriptions.block

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.OfflineBlogsBinding
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.subscriptions.SubscriptionsBlock
import live.boosty.presentation.subscriptions.block.offline.OfflineBlogAdapter
import live.vkplay.app.R

fun offlineBlogsDelegate(
    onClick: (Blog) -> Unit,
) = adapterDelegateViewBinding<SubscriptionsBlock.OfflineBlogs, SubscriptionsBlock, OfflineBlogsBinding>(
    viewBinding = { layoutInflater, parent ->
        OfflineBlogsBinding.inflate(layoutInflater, parent, false)
    }
) {
    // Created once per view holder and reused by every bind, so recycling a holder only swaps the
    // inner items.
    val itemAdapter = OfflineBlogAdapter { blog -> onClick(blog) }

    binding.recyclerView.apply {
        adapter = itemAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Leaves scrolling to the outer list instead of the inner one.
        isNestedScrollingEnabled = false
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin =
                context.resources.getDimensionPixelOffset(R.dimen.padding_subscriptions)
        }
    }

    bind {
        // Replaces the inner rows on each bind.
        itemAdapter.setItems(items = item.blogs)
    }
}
