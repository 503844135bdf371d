/*
 * Dialog kind whose title shows displayName; blogUrl is not shown and is only kept with the
 * dialog. Parcelable is written by hand, so writeToParcel and CREATOR must keep one order:
 * blogUrl, displayName, then the negative and positive keys.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent
import live.vkplay.app.R

data class HideChannelAlertDialogType @JvmOverloads constructor(
    private val blogUrl: String,
    @JvmField val displayName: String,
    override val negativeKey: String = "hide_channel_negative_result_key_alert_dialog",
    override val positiveKey: String = "hide_channel_positive_result_key_alert_dialog",
) : AlertDialogType(), Parcelable {

    // Read by the screen that handles the positive answer: the channel to hide and its name.
    fun getBlogUrl(): String = blogUrl

    fun getDisplayName(): String = displayName

    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.are_you_sure_you_want_to_hide_channel, displayName),
        description = context.getString(R.string.you_will_not_see_this_streamer_broadcasts),
        yesButtonText = context.getString(R.string.yes_hide),
        yesTextColor = R.color.alert,
        0,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(blogUrl)
        out.writeString(displayName)
        out.writeString(negativeKey)
        out.writeString(positiveKey)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HideChannelAlertDialogType> {

        override fun newArray(size: Int): Array<HideChannelAlertDialogType?> = arrayOfNulls(size)

        /**
         * Each !! throws if a null string is read. Arguments are evaluated in the order written,
         * which matches the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = HideChannelAlertDialogType(
            blogUrl = parcel.readString()!!,
            displayName = parcel.readString()!!,
            negativeKey = parcel.readString()!!,
            positiveKey = parcel.readString()!!,
        )
    }
}
