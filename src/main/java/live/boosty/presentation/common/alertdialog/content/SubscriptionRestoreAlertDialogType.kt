/*
 * Builds the confirmation dialog for restoring a subscription. It is identified by subscriptionId
 * and shares the result keys of SubscriptionLevelsAlertDialogType.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class SubscriptionRestoreAlertDialogType(
    override val subscriptionId: String,
) : SubscriptionLevelsAlertDialogType() {

    override val yesButtonTextId: Int = R.string.subscription_restore_positive

    /**
     * The yes text is read through yesButtonTextId, so the label and the overridden property
     * always use the same string id. The text colour is R.color.secondary_blue.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.subscription_restore_title),
            description = context.getString(R.string.subscription_restore_description),
            yesButtonText = context.getString(yesButtonTextId),
            yesTextColor = R.color.secondary_blue,
            noButtonVisibility = 0
        )
    }
}
