package mappers

import app.category.CategoryEntity
import live.sollevel.models.data.category.Category

/**
 * The cached row for a category read from the server, stamped with [time] and kept at [order].
 * Id 0 lets the table assign the row's own key; missing counts and flags are stored as 0/false.
 */
fun Category.toCategoryEntity(time: Long, order: Int): CategoryEntity = CategoryEntity(
    0L, id, title, coverUrl.orEmpty(), count?.viewers ?: 0L, time, isFollowed == true, isHidden == true, order
)
