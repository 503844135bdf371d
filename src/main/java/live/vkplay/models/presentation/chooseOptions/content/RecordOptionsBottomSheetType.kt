/*
 * Describes the options sheet for one record. It can be parcelled and returns its result under its
 * own key. It offers a single red delete entry.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import feed.FeedItem

@Parcelize
data class RecordOptionsBottomSheetType(
    val recordId: Long
) : ChooseOptionBottomSheetType("RECORDS_OPTIONS_WITH_ICON_RESULT_KEY") {

    /**
     * Builds exactly one item. Its Delete action carries recordId, so whoever handles the result
     * knows which record to remove.
     */
    override fun buildOptions(context: Context): List<FeedItem.OptionItem> {
        return listOf(
            FeedItem.OptionItem(
                name = context.getString(R.string.delete),
                action = RecordActions.Delete(recordId = recordId),
                icon = R.drawable.ic_bin,
                color = R.color.alert
            )
        )
    }
}
