/*
 * Turns a more-button click at an adapter position into the stream-more callback. It passes the
 * blog of the record the holder shows at that moment.
 */
package live.boosty.presentation.listing

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ListingBlockRecordBinding
import kotlin.jvm.functions.Function1
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.listing.ListingBlock

internal class StreamMoreAction(
    private val holder: AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ListingBlockRecordBinding>,
    private val onStreamMoreClick: (Blog, Int) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // Only the record's blog leaves here, so the callback gets no record fields such as
        // progress or duration.
        onStreamMoreClick(holder.item.record.blog, position)
    }
}
