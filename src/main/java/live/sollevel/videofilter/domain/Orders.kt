package live.sollevel.videofilter.domain

import kotlinx.parcelize.Parcelize
import live.vkplay.videofilter.domain.VideoFilterItem

@Parcelize
enum class Orders(val id: String) : VideoFilterItem {
    VIEWED("viewed"),
    LIKED("liked"),
    CREATED("created");

    override val _itemType: Int
        get() = 0
}
