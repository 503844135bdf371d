package shimmer

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.items.ItemListLoadingBinding
import com.dravotra.commonui.list.SpaceItemDecoration
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import extensions.startShimmerGroup
import groups.ListShimmerGroup
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.dashboard.ItemLoadingType
import solvozo.LoadingStreamAdapter
import ui.widgets.BindingHolder

internal class ShimmerListBinder : (AdapterDelegateViewBindingViewHolder<Any, ItemListLoadingBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Any, ItemListLoadingBinding>) {
        val bindingHolder = BindingHolder(
            holder::item,
            holder.binding,
            holder::getAdapterPosition
        )

        bindingHolder.binding.items.apply {
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL))

            val adapter = LoadingStreamAdapter().apply {
                // Two one-line placeholder chips.
                setItems(listOf(ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE))
            }
            setAdapter(adapter)

            layoutManager = LinearLayoutManager(context)
        }

        (holder.binding.root as ShimmerLayout).apply {
            setShimmerGroup(ListShimmerGroup)
            startShimmerGroup()
        }
        // The setup above runs once per created holder; only this callback runs on every bind.
        holder.bind { bindingHolder.bind() }
    }

}
