/*
 * Defines time periods for the video filter, each with a label resource. As filter items they
 * report type 1, while the sort orders report type 0.
 */
package live.sollevel.videofilter.domain

import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import live.vkplay.videofilter.domain.VideoFilterItem

/**
 * value is the length of the period in milliseconds; ALL has none.
 */
@Parcelize
enum class TimeFilter(val value: Long?) : VideoFilterItem {
    ALL(null),
    LAST_24_HOURS(TimeUnit.HOURS.toMillis(24L)),
    LAST_WEEK(TimeUnit.DAYS.toMillis(7L)),
    /**
     * A month is counted as a flat 30 days, so 30 × 86,400,000 gives 2,592,000,000 ms.
     */
    LAST_MONTH(TimeUnit.DAYS.toMillis(30L));

    override val _itemType: Int
        get() = 1

    /** The period's label. */
    val placeholderId: Int
        get() = when (this) {
            ALL -> R.string.video_filter_all_time
            LAST_24_HOURS -> R.string.video_filter_last_24_hours
            LAST_WEEK -> R.string.video_filter_last_week
            LAST_MONTH -> R.string.video_filter_last_month
        }
}
