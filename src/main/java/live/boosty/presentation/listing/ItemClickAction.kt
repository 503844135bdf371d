/*
 * Turns a click at an adapter position into the caller's callback, pairing that position with the
 * record item the holder shows.
 */
package live.boosty.presentation.listing

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ListingBlockRecordBinding
import kotlin.jvm.functions.Function1
import live.boosty.domain.listing.ListingBlock

internal class ItemClickAction(
    private val holder: AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ListingBlockRecordBinding>,
    private val onClick: (ListingBlock.RecordItem, Int) -> Unit
) : Function1<Int, Unit> {
    /**
     * holder.item is read when the click fires, so a recycled holder reports its current item, not
     * the one it showed when this action was built.
     */
    override fun invoke(position: Int) {
        onClick(holder.item, position)
    }
}
