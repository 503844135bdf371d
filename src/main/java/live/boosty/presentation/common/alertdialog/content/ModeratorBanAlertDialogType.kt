/*
 * Builds the confirmation dialog for banning a chat user: the Parcelize data class keeps the
 * user's id and name when it is parcelled, and buildContent turns them into
 * AlertDialogFragment.Content.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class ModeratorBanAlertDialogType(
    val userId: String,
    val displayName: String,
) : AlertDialogType() {

    /**
     * Only displayName is formatted into the title. userId is carried but not read here.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.are_you_sure_you_want_ban, displayName),
            description = context.getString(R.string.user_will_not_be_able_to_send_messages_to_the_chat),
            yesButtonText = context.getString(R.string.yes_ban),
            yesButtonColorId = R.color.alert,
            activationViewId = 0
        )
    }

}
