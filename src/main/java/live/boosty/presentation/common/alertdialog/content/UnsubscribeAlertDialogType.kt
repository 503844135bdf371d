/*
 * Shows a confirmation dialog for cancelling a subscription identified by subscriptionId. The
 * title and description are fixed strings with no arguments, and the confirm label comes from
 * yesButtonTextId, so changing that property changes the button text. Only subscriptionId is
 * parcelled, and CREATOR reads back that one string.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

data class UnsubscribeAlertDialogType(
    override val subscriptionId: String
) : SubscriptionLevelsAlertDialogType() {

    /**
     * The label is kept as a resource id, not text, because a Context is only available in
     * buildContent.
     */
    override val yesButtonTextId: Int = R.string.subscription_cancel_positive

    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.subscription_cancel_title),
            description = context.getString(R.string.subscription_cancel_description),
            yesButtonText = context.getString(yesButtonTextId),
            yesTextColor = R.color.alert,
            0
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(subscriptionId)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UnsubscribeAlertDialogType> = object : Parcelable.Creator<UnsubscribeAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): UnsubscribeAlertDialogType =
                UnsubscribeAlertDialogType(parcel.readString()!!)

            override fun newArray(size: Int): Array<UnsubscribeAlertDialogType?> = arrayOfNulls(size)
        }
    }
}
