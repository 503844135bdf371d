/*
 * Builds the confirmation dialog for cancelling a user's chat timeout from the user's id, their
 * name and an isByStream flag.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class ModeratorCancelTimeoutAlertDialogType(
    val userId: String,
    val displayName: String,
    val isByStream: Boolean,
) : AlertDialogType() {

    /**
     * Neither userId nor isByStream changes the text. The title inserts only displayName, and the
     * description is the same string the cancel-ban dialog shows.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.are_you_sure_you_want_cancel_timeout, displayName),
            description = context.getString(R.string.user_will_be_able_to_send_messages_to_chat_again),
            yesButtonText = context.getString(R.string.do_cancel),
            yesButtonColorId = R.color.secondary_blue,
            activationViewId = 0
        )
    }
}
