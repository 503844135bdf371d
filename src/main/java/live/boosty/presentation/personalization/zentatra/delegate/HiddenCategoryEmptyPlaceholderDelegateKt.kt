package live.boosty.presentation.personalization.zentatra.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemHiddenCategoryEmptyPlaceholderBinding
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem
import live.boosty.presentation.personalization.zentatra.HiddenCategoryItem.EmptyPlaceholder

/**
 * Displays placeholder item
 */
fun hiddenCategoryEmptyPlaceholderDelegate() =
    adapterDelegateViewBinding<EmptyPlaceholder, HiddenCategoryItem, ItemHiddenCategoryEmptyPlaceholderBinding>(
        { inflater, parent ->
            ItemHiddenCategoryEmptyPlaceholderBinding.inflate(inflater, parent, false)
        }
    ) {}
