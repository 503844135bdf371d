/*
 * Shows suggested smiles as a list in which each row loads the smile image with Glide and overlays
 * a small badge that depends on the smile's access level. Taps are reported through the onClick
 * passed to the constructor. Lists are diffed by AsyncListDifferDelegationAdapter, with items
 * matched by their smile id.
 */
package live.boosty.presentation.stream.pelreza.chat.suggest

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.dravotra.commonui.ext.diffItemCallback
import com.bumptech.glide.Glide
import databinding.ItemSuggestLayoutBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.models.domain.smile.Smile
import live.vkplay.app.R
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem

class SuggestDelegateAdapter(
    onClick: (SmileItem.SmileImage) -> Unit
) : AsyncListDifferDelegationAdapter<SmileItem.SmileImage>(
    diffItemCallback<SmileItem.SmileImage>(
        areItemsTheSame = { oldItem, newItem -> oldItem.smile.id == newItem.smile.id },
        getChangePayload = { _, _ -> }
    )
) {

    // A single delegate is registered, so every item is drawn with the same row layout.
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<SmileItem.SmileImage, SmileItem.SmileImage, ItemSuggestLayoutBinding>(
                { layoutInflater, parent -> ItemSuggestLayoutBinding.inflate(layoutInflater, parent, false) }
            ) {
                bind {
                    // The placeholder stays visible until the medium-size image has loaded.
                    Glide.with(binding.smileView)
                        .load(item.smile.mediumUrl)
                        .placeholder(R.drawable.ic_smile_background)
                        .into(binding.smileView)
                    // FREE maps to null, so the badge view is loaded with null and a recycled
                    // row does not keep the previous smile's badge.
                    val icon = when (item.access) {
                        // Follow-gated smiles get the like badge and paid ones the lock badge.
                        SmileItem.SmileImage.Access.AFTER_FOLLOW -> R.drawable.ic_smile_like
                        SmileItem.SmileImage.Access.AFTER_PAID_SUBSCRIBE -> R.drawable.ic_smile_lock
                        SmileItem.SmileImage.Access.FREE -> null
                    }
                    Glide.with(binding.smileAnnotationImage)
                        .load(icon)
                        .into(binding.smileAnnotationImage)
                    // The listener is set again on every bind, so it captures the item bound now
                    // rather than the item the recycled view held before.
                    binding.smileView.setOnClickListener {
                        onClick(item)
                    }
                }
            }
        )
    }

}
