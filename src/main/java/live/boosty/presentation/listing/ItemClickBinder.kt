/*
 * Acts as a view click listener. Each click hands the holder and a new ItemClickAction, which
 * needs an adapter position, to EventFactory.withHolder.
 */
package live.boosty.presentation.listing

import adapter.EventFactory
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ListingBlockRecordBinding
import kotlin.jvm.functions.Function1
import live.boosty.domain.listing.ListingBlock

internal class ItemClickBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ListingBlockRecordBinding>,
    private val onClick: (ListingBlock.RecordItem, Int) -> Unit
) : Function1<View, Unit> {
    /**
     * The clicked view itself is ignored, and a new action is built around the same holder and
     * callback on each click.
     */
    override fun invoke(view: View) {
        EventFactory.withHolder(holder, ItemClickAction(holder, onClick))
    }
}
