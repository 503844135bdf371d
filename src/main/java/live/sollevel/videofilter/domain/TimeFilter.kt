package live.sollevel.videofilter.domain

import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import live.vkplay.videofilter.domain.VideoFilterItem

/**
 * value is the length of the period in milliseconds; ALL has none.
 */
@Parcelize
enum class TimeFilter(val value: Long?) : VideoFilterItem {
    ALL(null),
    LAST_24_HOURS(TimeUnit.HOURS.toMillis(24L)),
    LAST_WEEK(TimeUnit.DAYS.toMillis(7L)),
    LAST_MONTH(TimeUnit.DAYS.toMillis(30L));

    override val _itemType: Int
        get() = 1
}
