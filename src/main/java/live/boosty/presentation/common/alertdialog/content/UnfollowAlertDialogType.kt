/*
 * Shows a confirmation dialog before unfollowing a channel, with the channel's display name
 * inserted into the title. Its result keys default to fixed strings but can be overridden. The
 * object is parcelled by hand: writeToParcel writes displayName, negativeKey and positiveKey in
 * that order, and CREATOR reads them back in the same order, so the two must change together.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

data class UnfollowAlertDialogType(
    private val displayName: String,
    override val negativeKey: String = "stream_info_negative_result_key_alert_dialog",
    override val positiveKey: String = "stream_info_positive_result_key_alert_dialog"
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogFragment.Content {
        return AlertDialogFragment.Content(
            title = context.getString(R.string.are_you_sure_you_want_unfollow_channel, displayName),
            description = context.getString(R.string.you_will_lose_quick_access_to_his_channel),
            positiveTextYesButton = context.getString(R.string.yes_cease),
            titleColorYesButton = R.color.alert,
            0,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(displayName)
            writeString(negativeKey)
            writeString(positiveKey)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UnfollowAlertDialogType> = object : Parcelable.Creator<UnfollowAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): UnfollowAlertDialogType =
                UnfollowAlertDialogType(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<UnfollowAlertDialogType?> = arrayOfNulls(size)
        }
    }
}
