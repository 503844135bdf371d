/*
 * Builds the confirmation dialog for subscribing again to a subscription. It is identified by
 * subscriptionId and shares the result keys defined in SubscriptionLevelsAlertDialogType.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class ResubscribeAlertDialogType(
    override val subscriptionId: String,
) : SubscriptionLevelsAlertDialogType() {

    /**
     * Initialized in the class body, so Parcelize does not write it. Every instance, including one
     * restored from a parcel, gets this same string id.
     */
    override val yesButtonTextId: Int = R.string.subscription_subscribe_positive

    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.subscription_subscribe_title),
            description = context.getString(R.string.subscription_subscribe_description),
            yesButtonText = context.getString(yesButtonTextId),
            yesTextColor = R.color.secondary_blue,
            noButtonVisibility = 0
        )
    }
}
