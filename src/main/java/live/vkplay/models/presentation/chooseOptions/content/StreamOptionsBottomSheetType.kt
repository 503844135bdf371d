/*
 * Builds the stream options menu from three flags about the viewer and the channel, and the flags
 * travel with a result key so the sheet can be parcelled. Owners and moderators get Edit. Anyone
 * who is not the owner gets a hide toggle plus Report.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import feed.FeedItem

@Parcelize
data class StreamOptionsBottomSheetType(
    val isBlocked: Boolean,
    val isOwner: Boolean,
    val isModerator: Boolean,
) : ChooseOptionBottomSheetType("STREAM_OPTIONS_WITH_ICON_RESULT_KEY") {

    /**
     * The list is never empty: an owner always gets Edit, and a non-owner always gets at least two
     * items.
     */
    override fun buildOptions(context: Context): List<FeedItem> {
        val list = ArrayList<FeedItem>()
        // Moderators can edit channels they do not own.
        if (isOwner || isModerator) {
            list.add(
                FeedItem.OptionItem(
                    name = context.getString(R.string.edit),
                    action = StreamActions.Edit,
                    icon = R.drawable.ic_edit
                )
            )
        }
        // Owners never see the hide or report entries for their own channel.
        if (!isOwner) {
            // isBlocked chooses which side of the toggle appears, so exactly one of Hide or
            // StopHiding is added.
            if (isBlocked) {
                list.add(
                    FeedItem.OptionItem(
                        name = context.getString(R.string.stop_hiding_channel),
                        action = StreamActions.StopHiding,
                        icon = R.drawable.ic_eye_show
                    )
                )
            } else {
                list.add(
                    FeedItem.OptionItem(
                        name = context.getString(R.string.hide_channel),
                        action = StreamActions.Hide,
                        icon = R.drawable.ic_eye_hide
                    )
                )
            }
            // For example, a moderator viewing a blocked channel gets Edit, Stop hiding and
            // Report, while an owner gets only Edit.
            list.add(
                FeedItem.OptionItem(
                    name = context.getString(R.string.report),
                    action = StreamActions.Report,
                    icon = R.drawable.ic_report_flag
                )
            )
        }
        return list
    }
}
