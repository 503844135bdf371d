/*
 * Builds an adapter delegate for HiddenChannelItem.Shimmer entries that shows the loading shimmer
 * row as an inflated layout with nothing bound.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem
import live.vkplay.app.databinding.ItemHiddenChannelShimmerBinding

/**
 * Only the Shimmer subtype of the HiddenChannelItem list is handled here.
 */
fun hiddenChannelShimmerDelegate() =
    adapterDelegateViewBinding<HiddenChannelItem.Shimmer, HiddenChannelItem, ItemHiddenChannelShimmerBinding>(
        { layoutInflater, parent ->
            ItemHiddenChannelShimmerBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The shimmer has nothing to bind
    }
