/*
 * Describes an alert dialog whose title embeds displayName. buildContent turns the stored name
 * into a localized title, description and button text. The Parcelable members let an instance be
 * written to a parcel and rebuilt from the single string stored there.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class HostAlertDialogType(
    @JvmField val displayName: String
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogContent {
        // displayName fills the format argument of the host_title template, so a name such as
        // "Streamer" appears inside that localized sentence.
        val title = context.getString(R.string.host_title, displayName)
        val description = context.getString(R.string.host_description)
        val actionButtonText = context.getString(R.string.start)

        return AlertDialogContent(
            title = title,
            description = description,
            yesButtonText = actionButtonText,
            yesTextColor = R.color.dark,
            noButtonVisibility = 0
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HostAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): HostAlertDialogType {
                return HostAlertDialogType(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HostAlertDialogType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
    }
}
