/*
 * Builds the list adapter delegate that shows a statistics row of bans, messages and timeouts for
 * GarvoZoItem lists. The view binding is assembled by hand: the layout is inflated, each child is
 * looked up by ID and passed in constructor order, and a missing child stops creation with an
 * exception. Binding then writes only the three formatted counts, so the labels and dividers keep
 * what the layout sets.
 */
package live.boosty.presentation.stream.garvozo.delegate

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemViewerInfoStatisticsBinding
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import live.vkplay.app.R
import util.CountFormatter

/**
 * Only GarvoZoItem.Statistics items are routed to this delegate; every other GarvoZoItem type
 * needs its own delegate.
 */
fun statisticsGarvoZoBottomSheetDelegate() = adapterDelegateViewBinding<GarvoZoItem.Statistics, GarvoZoItem, ItemViewerInfoStatisticsBinding>(
    { layoutInflater, root ->
        val view = layoutInflater.inflate(R.layout.item_viewer_info_statistics, root, false)
        // Every child view is required; the first missing one is reported by its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val firstDivider = ViewBindings.findChildViewById<View>(view, R.id.first_divider)
            ?: missing(R.id.first_divider)
        val secondDivider = ViewBindings.findChildViewById<View>(view, R.id.second_divider)
            ?: missing(R.id.second_divider)
        val bans = ViewBindings.findChildViewById<TextView>(view, R.id.viewer_info_statistics_bans)
            ?: missing(R.id.viewer_info_statistics_bans)
        val bansCount = ViewBindings.findChildViewById<TextView>(view, R.id.viewer_info_statistics_bans_count)
            ?: missing(R.id.viewer_info_statistics_bans_count)
        val messages = ViewBindings.findChildViewById<TextView>(view, R.id.viewer_info_statistics_messages)
            ?: missing(R.id.viewer_info_statistics_messages)
        val messagesCount = ViewBindings.findChildViewById<TextView>(view, R.id.viewer_info_statistics_messages_count)
            ?: missing(R.id.viewer_info_statistics_messages_count)
        val timeouts = ViewBindings.findChildViewById<TextView>(view, R.id.viewer_info_statistics_timeouts)
            ?: missing(R.id.viewer_info_statistics_timeouts)
        val timeoutsCount = ViewBindings.findChildViewById<TextView>(view, R.id.viewer_info_statistics_timeouts_count)
            ?: missing(R.id.viewer_info_statistics_timeouts_count)
        // Arguments are positional, so their order must follow the constructor's; the cast throws
        // if the layout root is not a ConstraintLayout.
        ItemViewerInfoStatisticsBinding(
            view as ConstraintLayout,
            firstDivider,
            secondDivider,
            bans,
            bansCount,
            messages,
            messagesCount,
            timeouts,
            timeoutsCount,
        )
    },
) {
    // Runs on every bind; each count is turned into a string before formatting, so a bansCount of
    // 1500 reaches CountFormatter as "1500".
    bind {
        with(binding) {
            garvoZoStatisticsBansCount.text = CountFormatter.format(item.bansCount.toString())
            garvoZoStatisticsMessagesCount.text = CountFormatter.format(item.messagesCount.toString())
            garvoZoStatisticsTimeoutsCount.text = CountFormatter.format(item.timeoutsCount.toString())
        }
    }
}
