/*
 * Confirms lifting a chat ban for a user. The title embeds displayName. The description and button
 * come from fixed resources that the timeout-cancel dialog also uses, and the confirm button takes
 * secondary_blue instead of alert. userId and displayName are written as two strings, and CREATOR
 * reads them back by position, so the write and read methods have to change together.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class ModeratorCancelBanAlertDialogType(
    val userId: String,
    val displayName: String
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogContent {
        // displayName is the only value inserted into any of the three texts.
        val title = context.getString(R.string.are_you_sure_you_want_cancel_ban, displayName)
        val description = context.getString(R.string.user_will_be_able_to_send_messages_to_chat_again)
        val actionButtonText = context.getString(R.string.do_cancel)

        return AlertDialogContent(
            title = title,
            description = description,
            yesButtonText = actionButtonText,
            yesTextColor = R.color.secondary_blue,
            noButtonVisibility = 0
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModeratorCancelBanAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): ModeratorCancelBanAlertDialogType {
                return ModeratorCancelBanAlertDialogType(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ModeratorCancelBanAlertDialogType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // userId is written first so that it lands in the first constructor parameter on read.
        dest.writeString(userId)
        dest.writeString(displayName)
    }
}
