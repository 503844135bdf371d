/*
 * Parcelable sealed set of list row states. It covers an error row, first-load shimmers, an empty
 * placeholder that keeps the active TimeFilter, a paging spinner, and a moment with its optional
 * blog and selection flag.
 */
package live.vkplay.moments.presentation.moments.delegate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.moment.Moment
import live.sollevel.videofilter.domain.TimeFilter

sealed class MomentItem : Parcelable {

    @Parcelize
    data object Error : MomentItem()

    @Parcelize
    data object LoadingShimmers : MomentItem()

    @Parcelize
    data class EmptyPlaceholder(@JvmField val timeFilter: TimeFilter) : MomentItem()

    @Parcelize
    data object PagingLoading : MomentItem()

    @Parcelize
    data class MomentContent(
        @JvmField val moment: Moment,
        @JvmField val blog: Blog?,
        val isSelected: Boolean,
    ) : MomentItem()
}
