/*
 * Renders a ViewersItem.EmptyCategory entry as a text message saying which viewer category has
 * nothing to show.
 */
package live.boosty.presentation.stream.viewers.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.boosty.presentation.stream.viewers.PlaceHolderCategory
import live.boosty.presentation.stream.viewers.ViewersItem
import live.vkplay.app.R
import p3.PlaceholderViewerBinding

fun placeholderViewersBottomSheetDelegate() =
    adapterDelegateViewBinding<ViewersItem.EmptyCategory, ViewersItem, PlaceholderViewerBinding>(
        viewBinding = { layoutInflater, root ->
            PlaceholderViewerBinding.bind(
                layoutInflater.inflate(R.layout.item_viewers_empty_placeholder, root, false),
            )
        },
    ) {
        bind {
            // The text is chosen from the item's category on every bind, and this when must cover
            // each category, so a new category needs its own string here.
            binding.root.text =
                when (item.category) {
                    PlaceHolderCategory.MODERATORS -> getString(R.string.there_are_no_moderators)
                    PlaceHolderCategory.VIEWERS -> getString(R.string.there_are_no_viewers)
                    PlaceHolderCategory.TIMEOUTS -> getString(R.string.no_timeouts_are_assigned)
                    PlaceHolderCategory.BANS -> getString(R.string.there_are_no_bans)
                }
        }
    }
