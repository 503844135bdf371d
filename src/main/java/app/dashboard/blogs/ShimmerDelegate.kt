package app.dashboard.blogs

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import app.binding.items.ItemListLoadingBinding
import app.ui.util.ViewDefaults
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.dashboard.ItemLoadingType
import solvozo.LoadingStreamAdapter
import ui.adapter.ItemBindingScope
import ui.widgets.BindingHolder
import util.ListFactory

class ShimmerDelegate : (BindingHolder<ItemListLoadingBinding>) -> Unit {

    override fun invoke(holder: BindingHolder<ItemListLoadingBinding>) {
        // The item is read through holder::item, so the scope sees the current item at each bind.
        val scope = ItemBindingScope(holder::item, holder.binding) { holder.context }
        scope.binding.items.apply {
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL))
            adapter = LoadingStreamAdapter().apply {
                // Five one-line chips fill the list as placeholder rows while content loads.
                setItems(ListFactory.of(
                    ItemLoadingType.ONE_LINE,
                    ItemLoadingType.ONE_LINE,
                    ItemLoadingType.ONE_LINE,
                    ItemLoadingType.ONE_LINE,
                    ItemLoadingType.ONE_LINE
                ))
            }
            layoutManager = LinearLayoutManager(context)
        }

        with(holder) {
            binding.apply {
                // The root must be a ShimmerLayout. Any other root throws ClassCastException.
                with(root as ShimmerLayout) {
                    setShimmerGroup(ViewDefaults.instance)
                    ListFactory.startShimmer(this)
                }
            }
        }

        // Payloads are forwarded so partial rebinds go through the scope.
        holder.bind { payloads -> scope.onBind(payloads) }
    }
}
