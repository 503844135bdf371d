/*
 * Defines three sort orders for videos. Each has a string id and a label resource. As filter items
 * they report type 0, while the time periods report type 1.
 */
package live.sollevel.videofilter.domain

import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import live.vkplay.videofilter.domain.VideoFilterItem

@Parcelize
enum class Orders(val id: String) : VideoFilterItem {
    VIEWED("viewed"),
    LIKED("liked"),
    CREATED("created");

    override val _itemType: Int
        get() = 0

    /** The order's label. */
    val placeholderId: Int
        get() = when (this) {
            VIEWED -> R.string.video_filter_viewed
            LIKED -> R.string.video_filter_liked
            CREATED -> R.string.video_filter_created
        }
}
