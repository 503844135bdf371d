package live.sollevel.videofilter.presentation

import live.sollevel.videofilter.domain.TimeFilter
import live.vkplay.videofilter.domain.VideoFilterItem as FilterValue

/**
 * One row of the video filter sheet: a filter value and whether it is the chosen one.
 */
data class VideoFilterItem(
    val item: FilterValue,
    val isSelected: Boolean,
) {
    @JvmField
    val id: FilterValue = item

    companion object {
        fun create(filter: TimeFilter, selected: FilterValue): VideoFilterItem =
            VideoFilterItem(item = filter, isSelected = filter == selected)
    }
}
