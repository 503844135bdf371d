/*
 * Confirms deleting every chat message from a user. The title is the delete-all template filled
 * with displayName, the description and yes_delete button come from fixed strings, and the button
 * takes the alert colour. userId and displayName are parcelled as two strings in that order.
 * Because both have the same type, a mismatch between writer and reader would swap them silently
 * instead of failing.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class ModeratorDeleteAllMessagesAlertDialogType(
    val userId: String,
    val displayName: String
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogContent {
        // The name is substituted into the title, so the user being affected is named in the
        // question itself.
        val title = context.getString(R.string.are_you_sure_you_want_delete_all_user_messages, displayName)
        val description = context.getString(R.string.they_will_be_impossible_to_return)
        val actionButtonText = context.getString(R.string.yes_delete)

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
        val CREATOR = object : Parcelable.Creator<ModeratorDeleteAllMessagesAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): ModeratorDeleteAllMessagesAlertDialogType {
                // Arguments follow the primary constructor order: userId, then displayName.
                return ModeratorDeleteAllMessagesAlertDialogType(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ModeratorDeleteAllMessagesAlertDialogType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must stay identical to the read order in CREATOR.
        dest.writeString(userId)
        dest.writeString(displayName)
    }
}
