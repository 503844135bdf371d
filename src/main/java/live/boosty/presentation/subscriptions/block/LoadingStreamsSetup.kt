/*
 * Prepares the loading block's inner list once, when the holder is created. It adds vertical
 * spacing, a LiveStreamsLoadingAdapter and a linear layout manager. Only the DSL's binding is
 * used, and no bind callback is registered.
 */
package live.boosty.presentation.subscriptions.block

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import databinding.LiveStreamsLoadingBlockBinding
import live.boosty.domain.subscriptions.SubscriptionsBlock
import live.boosty.presentation.dashboard.ItemLoadingType
import live.boosty.presentation.dashboard.live.LiveStreamsLoadingAdapter
import live.vkplay.app.R
import loading.LoadingDelegateDsl

internal object LoadingStreamsSetup :
    Function1<LoadingDelegateDsl<SubscriptionsBlock.LiveStreamsLoading, LiveStreamsLoadingBlockBinding>, Unit> {
    override fun invoke(dsl: LoadingDelegateDsl<SubscriptionsBlock.LiveStreamsLoading, LiveStreamsLoadingBlockBinding>) {
        val recyclerView = dsl.binding.recyclerView
        // Each call adds one more decoration, so running this on every bind would stack the
        // spacing.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SpaceItemDecoration.Orientation.VERTICAL,
                R.dimen.common_padding,
            )
        )
        val adapter = LiveStreamsLoadingAdapter()
        // There are always two one-line placeholder rows, whatever the bound item holds.
        adapter.items = listOf(ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
