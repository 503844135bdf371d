/*
 * Shows a confirmation dialog for unhosting a channel, with the display name in the title and a
 * neutral dark colour on the confirm button. Only displayName goes into the parcel, and CREATOR
 * rebuilds the object from that single string, so any field added later must be written and read
 * in both places.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

data class UnhostAlertDialogType(
    private val displayName: String
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.unhost_title, displayName),
            description = context.getString(R.string.unhost_description),
            positiveTextYesButton = context.getString(R.string.complete),
            titleColorYesButton = R.color.dark,
            0
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(displayName)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UnhostAlertDialogType> = object : Parcelable.Creator<UnhostAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): UnhostAlertDialogType =
                UnhostAlertDialogType(parcel.readString()!!)

            override fun newArray(size: Int): Array<UnhostAlertDialogType?> = arrayOfNulls(size)
        }
    }
}
