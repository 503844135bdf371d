/*
 * Internal read-only extension properties that re-expose existing fields of MomentDto and Category
 * under other names. Each getter returns the underlying value directly, nullability kept, with no
 * mapping.
 */
package app.moments.paging

import live.sollevel.models.data.category.Category
import live.sollevel.models.data.category.CategoryCount
import live.sollevel.models.data.moments.MomentDto
import live.sollevel.models.data.stream.PlaybackDataDto
import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.data.user.BaseUserDto

// The clip's fields under the names the moment loaders read.
internal val MomentDto.user: BaseUserDto get() = author
internal val MomentDto.description: List<TextBlockDto>? get() = titleData
internal val MomentDto.playbackData: List<PlaybackDataDto>? get() = data
internal val Category.counters: CategoryCount? get() = count
internal val Category.isEnabled: Boolean? get() = isFollowed
/**
 * Returns isHidden unnegated, so its value always equals isHidden, null included.
 */
internal val Category.isVisible: Boolean? get() = isHidden
