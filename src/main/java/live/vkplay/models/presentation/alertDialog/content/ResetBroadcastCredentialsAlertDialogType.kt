/*
 * Confirms resetting broadcast credentials, with the confirm button in the alert colour. It
 * supplies both a positive and a negative result key by overriding those properties. The
 * no-argument constructor fills in the two fixed keys. The primary constructor accepts any pair
 * and is used by CREATOR to restore whatever was parcelled.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class ResetBroadcastCredentialsAlertDialogType(
    override val negativeKey: String,
    override val positiveKey: String
) : AlertDialogType() {

    /**
     * Named arguments keep the two same-typed keys from being swapped if this constructor is
     * edited.
     */
    constructor() : this(
        negativeKey = "reset_broadcast_credentials_negative_result_key_alert_dialog",
        positiveKey = "reset_broadcast_credentials_positive_result_key_alert_dialog"
    )

    override fun buildContent(context: Context): AlertDialogContent {
        val title = context.getString(R.string.reset_broadcast_credentials_title)
        val description = context.getString(R.string.reset_broadcast_credentials_text)
        val actionButtonText = context.getString(R.string.reset_broadcast_credentials_action_button)

        return AlertDialogContent(
            title = title,
            description = description,
            yesButtonText = actionButtonText,
            yesTextColor = R.color.alert,
            noButtonVisibility = 0
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResetBroadcastCredentialsAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): ResetBroadcastCredentialsAlertDialogType {
                // The first string read becomes negativeKey and the second becomes positiveKey,
                // matching the write order below. Both are Strings, so swapping either side would
                // not fail; it would exchange the keys.
                return ResetBroadcastCredentialsAlertDialogType(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ResetBroadcastCredentialsAlertDialogType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // negativeKey must stay first here to line up with the first constructor parameter read in
        // CREATOR.
        dest.writeString(negativeKey)
        dest.writeString(positiveKey)
    }
}
