package chips.delegate

import app.binding.items.ItemListLoadingBinding
import app.feed.delegates.DashboardAdapter
import app.stickyheader.SpaceDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.dashboard.ItemLoadingType
import app.ui.util.ViewDefaults
import ui.shimmer.applyShimmer
import ui.widgets.BindingHolder

fun shimmerChipsDelegate() =
    adapterDelegateViewBinding<ShimmerChipsItem, Any, ItemListLoadingBinding>(
        { inflater, parent -> ItemListLoadingBinding.inflate(inflater, parent, false) }
    ) {
        val bindingHolder = BindingHolder(this::item, binding) { context }
        bindingHolder.binding.items.run {
            addItemDecoration(SpaceDecoration(SpaceDecoration.Orientation.VERTICAL))
            val innerAdapter = DashboardAdapter()
            // Five one-line chip placeholders are shown while the real chips load.
            innerAdapter.setItems(
                listOf(ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE)
            )
            adapter = innerAdapter
            // Flexbox lays the placeholder chips out in rows, wrapping them as real chips would.
            layoutManager = FlexboxLayoutManager(context)
        }
        (binding.root as ShimmerLayout).run {
            setShimmerGroup(ViewDefaults.instance)
            applyShimmer()
        }

        bind { bindingHolder.bind() }
    }
