/*
 * Tells a DiffUtil list whether two hidden-category list entries are the same item.
 */
package live.boosty.domain.personalization.zentatra.delegate

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem

/**
 * Two HiddenCategory entries match by id, so renamed categories with id 5 stay one row; other
 * entries match when their runtime classes are equal.
 */
fun zentaTraItemCallback(): DiffUtil.ItemCallback<HiddenCategoryItem> =
    diffItemCallback({ oldItem: HiddenCategoryItem, newItem: HiddenCategoryItem ->
        if (oldItem is HiddenCategoryItem.HiddenCategory &&
            newItem is HiddenCategoryItem.HiddenCategory
        ) {
            oldItem.id == newItem.id
        } else {
            oldItem.javaClass == newItem.javaClass
        }
    })
