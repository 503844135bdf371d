/*
 * A parcelable options sheet that holds no state and has one report entry. Because it is an
 * object, every use shares one instance and one result key.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import feed.FeedItem

@Parcelize
object ReportOptionsBottomSheetType : ChooseOptionBottomSheetType("report_options_bottom_sheet_result_key") {

    /**
     * Unlike the record delete entry, this item is given no color argument.
     */
    override fun buildOptions(context: Context): List<FeedItem.OptionItem> {
        return listOf(
            FeedItem.OptionItem(
                name = context.getString(R.string.report),
                action = ReportChannelActions.Report,
                icon = R.drawable.ic_report_flag
            )
        )
    }
}
