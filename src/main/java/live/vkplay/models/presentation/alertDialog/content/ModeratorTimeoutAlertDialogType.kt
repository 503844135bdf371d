/*
 * Confirms putting a user in a timeout. buildContent fills the title with displayName and uses
 * fixed texts and the alert colour for the confirm button. The chosen TimeoutDuration travels in
 * the parcel by its enum constant name, after userId and displayName. CREATOR turns that name back
 * into the constant.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.boosty.domain.stream.chat.moderator.TimeoutDuration

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class ModeratorTimeoutAlertDialogType(
    val userId: String,
    val displayName: String,
    val timeoutDuration: TimeoutDuration
) : AlertDialogType() {
    override fun buildContent(context: Context): AlertDialogContent {
        // Only displayName is formatted into the title; the description and button text are fixed.
        val title = context.getString(R.string.are_you_sure_you_want_assign_timeout, displayName)
        val description = context.getString(R.string.user_will_not_be_able_to_send_messages_until_timeout_expires)
        val actionButtonText = context.getString(R.string.yes_assign)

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
        val CREATOR = object : Parcelable.Creator<ModeratorTimeoutAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): ModeratorTimeoutAlertDialogType {
                return ModeratorTimeoutAlertDialogType(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TimeoutDuration.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ModeratorTimeoutAlertDialogType?> {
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
        // Writes the constant's name instead of its ordinal, so reordering the enum's constants
        // does not change what gets restored.
        dest.writeString(timeoutDuration.name)
    }
}
