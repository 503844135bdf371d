/*
 * Builds the confirmation dialog for lifting a chat ban. It mirrors the ban dialog but uses undo
 * wording.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class ModeratorCancelBanAlertDialogType(
    val userId: String,
    val displayName: String,
) : AlertDialogType() {

    /**
     * displayName fills the title placeholder and userId is not used here. The yes button takes
     * R.color.secondary_blue where the ban dialog uses R.color.alert.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.are_you_sure_you_want_cancel_ban, displayName),
            description = context.getString(R.string.user_will_be_able_to_send_messages_to_chat_again),
            yesButtonText = context.getString(R.string.do_cancel),
            yesButtonColorId = R.color.secondary_blue,
            activationViewId = 0
        )
    }
}
