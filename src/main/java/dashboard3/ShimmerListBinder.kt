/*
 * Sets up a loading placeholder row: a vertical list showing two ONE_LINE placeholder entries
 * inside a ShimmerLayout root. The holder is wrapped in a BindingHolder, the list and shimmer are
 * configured, and the wrapper is then passed to ListLoadedHandler through holder.bind.
 */
package dashboard3

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.items.ItemListLoadingBinding
import app.stickyheader.SpacingItemDecoration
import app.ui.util.ViewDefaults
import delegates.AdapterViewHolder
import live.sollevel.commonui.shimmer.ShimmerLayout
import solvozo.ChipStyle
import solvozo.LoadingStreamAdapter
import ui.widgets.BindingHolder
import util.ListFactory

class ShimmerListBinder : Function1<AdapterViewHolder, Unit> {

    override fun invoke(holder: AdapterViewHolder) {
        BindingHolder<ItemListLoadingBinding>(holder::item, holder.binding, ItemProvider(holder)).run {
            binding.items.run {

                addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL))

                adapter = LoadingStreamAdapter()
                    .apply {
                        // Exactly two entries, both ONE_LINE, set how many placeholder rows the
                        // list shows.
                        items = ListFactory.fromArray(
                            ChipStyle.ONE_LINE,
                            ChipStyle.ONE_LINE,
                        )
                    }
                layoutManager = LinearLayoutManager(context)
            }

            (holder.binding.root as ShimmerLayout).apply {
                // The root must be a ShimmerLayout, or this cast throws ClassCastException.
                shimmerGroup = ViewDefaults.instance
                ListFactory.start(this)
            }

            holder.bind(ListLoadedHandler(this))
        }
    }
}
