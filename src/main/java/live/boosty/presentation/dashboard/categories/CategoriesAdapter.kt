/*
 * Supplies diff callbacks that judge item identity by class alone, never by field values.
 */
package live.boosty.presentation.dashboard.categories

import com.dravotra.commonui.ext.diffItemCallback
import live.sollevel.models.domain.category.Category
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem

/**
 * Any two items of the same subclass count as the same item.
 */
internal fun categoryDashboardItemCallback() = diffItemCallback<CategoryDashboardItem>(
    areItemsTheSame = { old, new -> old::class.java == new::class.java },
)

/**
 * A class is compared with itself, so any two categories match.
 */
internal fun categoryItemCallback() = diffItemCallback<Category>(
    areItemsTheSame = { _, _ -> Category::class.java == Category::class.java },
)
