/*
 * Acts as the click listener for the record row's more button. Each click hands the holder and a
 * new StreamMoreAction to EventFactory.withHolder. It mirrors ItemClickBinder but carries the blog
 * callback.
 */
package live.boosty.presentation.listing

import adapter.EventFactory
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ListingBlockRecordBinding
import kotlin.jvm.functions.Function1
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.listing.ListingBlock

internal class StreamMoreBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ListingBlockRecordBinding>,
    private val onStreamMoreClick: (Blog, Int) -> Unit
) : Function1<View, Unit> {
    /**
     * The view argument is unused. While the item is loading, this button is hidden by
     * RecordBinder, so no click arrives then.
     */
    override fun invoke(view: View) {
        EventFactory.withHolder(holder, StreamMoreAction(holder, onStreamMoreClick))
    }
}
