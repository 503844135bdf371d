package dashboard3

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.items.ItemListLoadingBinding
import com.dravotra.commonui.list.SpaceItemDecoration
import app.ui.util.ViewDefaults
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.dashboard.ItemLoadingType
import solvozo.LoadingStreamAdapter
import ui.widgets.BindingHolder
import util.ListFactory

class ShimmerListBinder : Function1<AdapterDelegateViewBindingViewHolder, Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder) {
        BindingHolder<ItemListLoadingBinding>(holder::item, holder.binding, ItemProvider(holder)).run {
            binding.items.run {

                addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL))

                adapter = LoadingStreamAdapter()
                    .apply {
                        // Two one-line placeholder rows, so the loading list always shows exactly
                        // two chips.
                        items = ListFactory.fromArray(
                            ItemLoadingType.ONE_LINE,
                            ItemLoadingType.ONE_LINE,
                        )
                    }
                layoutManager = LinearLayoutManager(context)
            }

            (holder.binding.root as ShimmerLayout).apply {
                // The group is set before the shimmer is started below.
                shimmerGroup = ViewDefaults.instance
                ListFactory.start(this)
            }

            // Bound last, once the list and the shimmer are configured.
            holder.bind(ListLoadedHandler(this))
        }
    }
}
