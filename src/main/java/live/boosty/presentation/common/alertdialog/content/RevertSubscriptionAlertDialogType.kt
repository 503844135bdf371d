/*
 * Builds the confirmation dialog for cancelling a subscription, keyed by subscriptionId. Its
 * Content has the same shape as the resubscribe and restore dialogs.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class RevertSubscriptionAlertDialogType(
    override val subscriptionId: String,
) : SubscriptionLevelsAlertDialogType() {

    override val yesButtonTextId: Int = R.string.subscription_cancel_positive

    /**
     * Differs from the resubscribe dialog only in its strings and in using R.color.alert for the
     * yes text instead of R.color.secondary_blue.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.subscription_cancel_title),
            description = context.getString(R.string.subscription_cancel_description),
            yesButtonText = context.getString(yesButtonTextId),
            yesTextColor = R.color.alert,
            noButtonVisibility = 0
        )
    }
}
