/*
 * Builds the confirmation dialog for deleting all of one user's chat messages. It is parcelled
 * with that user's id and name.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class ModeratorDeleteAllMessagesAlertDialogType(
    val userId: String,
    val displayName: String,
) : AlertDialogType() {

    /**
     * Formats displayName into the title and colours the yes button with R.color.alert, as the ban
     * and timeout dialogs do. userId is not read here.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.are_you_sure_you_want_delete_all_user_messages, displayName),
            description = context.getString(R.string.they_will_be_impossible_to_return),
            yesButtonText = context.getString(R.string.yes_delete),
            yesButtonColorId = R.color.alert,
            activationViewId = 0
        )
    }
}
