/*
 * Groups the subscription dialogs. Each subclass supplies a subscriptionId and a yes-button string
 * id, while the positive and negative result keys come from here.
 */
package live.boosty.presentation.common.alertdialog.content

import live.vkplay.models.presentation.alertDialog.content.AlertDialogType

abstract class SubscriptionLevelsAlertDialogType : AlertDialogType() {

    abstract val subscriptionId: String

    abstract val yesButtonTextId: Int

    /**
     * Fixed strings, so every subclass reports the same two keys. The keys alone cannot tell the
     * three subscription dialogs apart; their type or subscriptionId does.
     */
    private val positiveResultKey2: String = "subscription_levels_positive_result_key_alert_dialog"

    private val negativeResultKey2: String = "subscription_levels_negative_result_key_alert_dialog"

    override val positiveKey: String get() = positiveResultKey2

    override val negativeKey: String get() = negativeResultKey2

}
