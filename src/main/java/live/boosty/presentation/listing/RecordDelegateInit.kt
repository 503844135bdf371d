/*
 * Runs once for each new record row holder. It prepares the cover styling and the clickable
 * background from the holder's context, wires the row and its more button to click binders, and
 * registers a RecordBinder that redraws the row on every bind. Both callbacks pass through the
 * binders into actions that read the holder's item at click time. This lets the wiring made here
 * stay valid as recycled holders change items.
 */
package live.boosty.presentation.listing

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ListingBlockRecordBinding
import drawable.PlaceholderDrawable
import kotlin.jvm.functions.Function1
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.listing.ListingBlock
import live.vkplay.app.R
import ui.ViewUtils

internal class RecordDelegateInit(
    private val onClick: (ListingBlock.RecordItem, Int) -> Unit,
    private val onStreamMoreClick: (Blog, Int) -> Unit,
) : Function1<AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ListingBlockRecordBinding>, Unit> {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ListingBlockRecordBinding>) {
        val context = holder.context
        val coverRadius = context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
        // MultiTransformation applies its parts in order, so the bitmap is center-cropped first
        // and then rounded, and the corners land on the cropped image.
        val coverTransformation = MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(coverRadius))
        val placeholderDrawable = PlaceholderDrawable(context, R.drawable.ic_stream_placeholder)
        // One drawable instance per holder becomes the row background. RecordBinder removes it
        // while the row is loading and restores it afterwards.
        val foregroundDrawable = ContextCompat.getDrawable(context, R.drawable.selectable_item_round_background)
        val binding = holder.binding
        // The listeners are set here rather than in the bind step, since the item is resolved only
        // when a click happens.
        ViewUtils.setClickListener(binding.root, true, ItemClickBinder(holder, onClick))
        ViewUtils.setClickListener(binding.moreButton, true, StreamMoreBinder(holder, onStreamMoreClick))

        holder.bind(
            RecordBinder(
                backgroundDrawable = foregroundDrawable,
                coverPlaceholder = placeholderDrawable,
                coverTransformation = coverTransformation,
                holder = holder
            )
        )
    }
}
