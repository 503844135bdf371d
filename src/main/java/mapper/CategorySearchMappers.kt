package mapper

import app.category.CategoryEntity
import live.sollevel.models.domain.category.Category
import mappers.toCategoryEntity

/** A found category as CategorySearchSource maps it: a row of the category cache, not stamped and first in order. */
fun live.sollevel.models.data.category.Category.toCategoryEntity(): CategoryEntity = toCategoryEntity(0L, 0)

/** The cached row as the screens show it; the row keeps no paid flag or type. */
fun CategoryEntity.toCategory(): Category =
    Category(id, serverId, title, viewers, coverUrl, false, isFollowed, isHidden, "")
