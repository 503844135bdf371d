/*
 * Builds the adapter delegate for content items in the smile category strip, matching only
 * EvleTroCategoryItem.Content entries. The click listener is attached once when the holder is
 * created. The bind block runs for every item shown in that holder. It clears loading states,
 * picks an icon through Glide by category type, and toggles the selection underline.
 */
package live.boosty.presentation.stream.pelreza.chat.smile.category

import androidx.core.view.isGone
import com.bumptech.glide.Glide
import live.sollevel.models.domain.smile.SmileCategoryType
import live.vkplay.app.R
import p3.EvleTroCategoryBinding
import app.ui.effects.setViewDisabled as setLoadingState
import app.smile.adapter.SmileClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun evleTroCategoryDelegate(
    onClick: (EvleTroCategoryItem.Content) -> Unit,
) = adapterDelegateViewBinding<EvleTroCategoryItem.Content, EvleTroCategoryItem, EvleTroCategoryBinding>(
    { layoutInflater, parent ->
        EvleTroCategoryBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is EvleTroCategoryItem.Content },
) {

    // Set outside bind, so a recycled holder does not get another listener on each bind.
    binding.root.setOnClickListener(SmileClickListener(this, onClick, 1))

    bind {
        // Both loading states are cleared on every bind, because a recycled view could still be
        // showing them.
        binding.shimmer.setLoading(false)
        binding.evleTroItem.setLoadingState(false)

        when (val type = item.category) {
            SmileCategoryType.Recent -> {
                Glide.with(binding.evleTroItem)
                    .load(R.drawable.ic_time)
                    .into(binding.evleTroItem)
            }

            is SmileCategoryType.Author -> {
                // Shows the placeholder until the avatar URL loads, then crops the image to a
                // circle.
                Glide.with(binding.evleTroItem)
                    .load(type.avatarUrl)
                    .placeholder(R.drawable.ic_smile_background)
                    .circleCrop()
                    .into(binding.evleTroItem)
            }

            SmileCategoryType.Global -> {
                Glide.with(binding.evleTroItem)
                    .load(R.drawable.ic_apps)
                    .into(binding.evleTroItem)
            }

            // Search results have no strip item; nothing is loaded (as in its Java twin).
            SmileCategoryType.SearchResult -> Unit
        }
        // Only the selected category keeps its underline visible.
        binding.evleTroItemUnderline.isGone = !item.selected
    }
}
