/*
 * Shows a one-button notice built from the fixed feature_disabled_in_system and
 * pip_disabled_description strings. It overrides positiveKey with a value chosen by the calling
 * screen. The secondary constructor derives that key from isProfileScreen. The primary constructor
 * takes the key directly and is the one CREATOR uses, so a restored instance keeps exactly the key
 * that was parcelled.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.vkplay.app.R

import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

data class PipDisabledAlertDialogType(
    val isProfileScreen: Boolean,
    override val positiveKey: String
) : AlertDialogType() {

    // The result key depends on the screen that opened the dialog
    constructor(isProfileScreen: Boolean) : this(
        isProfileScreen,
        if (isProfileScreen) {
            "profile_key_pip_disabled_alert_dialog"
        } else {
            "stream_settings_key_pip_disabled_alert_dialog"
        }
    )

    /**
     * None of the texts depend on isProfileScreen; only the result key differs between the two
     * screens.
     */
    override fun buildContent(context: Context): AlertDialogContent {
        val title = context.getString(R.string.feature_disabled_in_system)
        val description = context.getString(R.string.pip_disabled_description)
        val actionButtonText = context.getString(R.string.its_clear)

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
        val CREATOR = object : Parcelable.Creator<PipDisabledAlertDialogType> {
            override fun createFromParcel(parcel: Parcel): PipDisabledAlertDialogType {
                return PipDisabledAlertDialogType(
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PipDisabledAlertDialogType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 and decoded with != 0.
        dest.writeInt(if (isProfileScreen) 1 else 0)
        dest.writeString(positiveKey)
    }
}
