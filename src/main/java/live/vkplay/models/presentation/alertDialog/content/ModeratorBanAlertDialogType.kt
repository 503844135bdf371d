/*
 * Confirms banning a user from chat. buildContent puts displayName into the title and colours the
 * confirm button with R.color.alert. userId is kept alongside the name and carried through the
 * parcel. writeToParcel and createFromParcel must keep the same order, userId first and
 * displayName second. Both are plain strings, so a swap would not fail; it would silently exchange
 * the two values.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class ModeratorBanAlertDialogType(
    val userId: String,
    val displayName: String
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogContent {
        // displayName fills the placeholder of the are_you_sure_you_want_ban template.
        val title = context.getString(R.string.are_you_sure_you_want_ban, displayName)
        val description = context.getString(R.string.user_will_not_be_able_to_send_messages_to_the_chat)
        val actionButtonText = context.getString(R.string.yes_ban)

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
        val CREATOR = object : Parcelable.Creator<ModeratorBanAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): ModeratorBanAlertDialogType {
                return ModeratorBanAlertDialogType(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ModeratorBanAlertDialogType?> {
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
    }
}
