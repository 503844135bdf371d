/*
 * Builds the confirmation dialog for assigning a chat timeout. Besides the user's id and name it
 * parcels the chosen TimeoutDuration, so the selection travels with the dialog type.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class ModeratorTimeoutAlertDialogType(
    val userId: String,
    val displayName: String,
    val timeoutDuration: TimeoutDuration,
) : AlertDialogType() {

    /**
     * The dialog text does not depend on timeoutDuration. Only displayName is inserted into the
     * title, and the description string takes no format arguments.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.are_you_sure_you_want_assign_timeout, displayName),
            description = context.getString(R.string.user_will_not_be_able_to_send_messages_until_timeout_expires),
            yesButtonText = context.getString(R.string.yes_assign),
            yesButtonColorId = R.color.alert,
            activationViewId = 0
        )
    }
}
