/*
 * Confirms cancelling a user's timeout. displayName goes into the title, and the description,
 * button text and secondary_blue colour are the same as in the ban-cancel dialog. Besides userId
 * and displayName, the dialog carries isByStream, which is stored in the parcel as an int. CREATOR
 * reads the three values back in the order writeToParcel writes them: string, string, int.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class ModeratorCancelTimeoutAlertDialogType(
    val userId: String,
    val displayName: String,
    val isByStream: Boolean
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogContent {
        // The title template gets displayName as its single format argument.
        val title = context.getString(R.string.are_you_sure_you_want_cancel_timeout, displayName)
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
        val CREATOR = object : Parcelable.Creator<ModeratorCancelTimeoutAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): ModeratorCancelTimeoutAlertDialogType {
                return ModeratorCancelTimeoutAlertDialogType(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ModeratorCancelTimeoutAlertDialogType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(displayName)
        // Encodes the Boolean as 1 or 0, the form that createFromParcel decodes with != 0.
        dest.writeInt(if (isByStream) 1 else 0)
    }
}
