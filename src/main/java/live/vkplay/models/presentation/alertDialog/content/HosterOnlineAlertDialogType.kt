/*
 * Builds the content for a one-button informational dialog whose title, description and button
 * text all come from fixed resources. The type is Parcelable so it can travel in a Bundle.
 * displayName is its only field: writeToParcel writes it, and CREATOR reads it back from the same
 * position.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class HosterOnlineAlertDialogType(
    val displayName: String
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogContent {
        // getString gets no format arguments here, so the same title and description are shown
        // whatever displayName holds.
        val title = context.getString(R.string.hoster_online_title)
        val description = context.getString(R.string.hoster_online_description)
        val actionButtonText = context.getString(R.string.fine)

        return AlertDialogContent(
            title = title,
            description = description,
            yesButtonText = actionButtonText,
            yesTextColor = R.color.dark,
            noButtonVisibility = 8
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HosterOnlineAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): HosterOnlineAlertDialogType {
                return HosterOnlineAlertDialogType(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HosterOnlineAlertDialogType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
    }
}
