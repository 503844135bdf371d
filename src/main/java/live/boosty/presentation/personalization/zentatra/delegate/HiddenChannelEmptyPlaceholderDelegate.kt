/*
 * Builds an adapter delegate that shows the empty placeholder row for
 * HiddenChannelItem.EmptyPlaceholder entries, inflating its view binding and binding no data.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem
import live.vkplay.app.databinding.ItemHiddenChannelEmptyPlaceholderBinding

/**
 * Inflates with attachToRoot false, so the list attaches the row view itself.
 */
fun hiddenChannelEmptyPlaceholderDelegate() =
    adapterDelegateViewBinding<HiddenChannelItem.EmptyPlaceholder, HiddenChannelItem, ItemHiddenChannelEmptyPlaceholderBinding>(
        { layoutInflater, parent ->
            ItemHiddenChannelEmptyPlaceholderBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The placeholder has nothing to bind
    }
