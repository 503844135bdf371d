/*
 * Describes the confirmation dialog shown before leaving nickname editing. It builds dialog params
 * from string and color resources when asked. Its only state is the two button keys, and those
 * keys are all it writes to a parcel.
 */
package live.sollevel.models.presentation.alertDialog.content

import alertdialog.AlertDialogParams
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType

data class AreYouSureCloseEditNickAlertDialogType(
    override val negativeKey: String = "edit_nick_no_key",
    override val positiveKey: String = "edit_nick_yes_key",
) : AlertDialogType(0) {

    /**
     * Text is resolved from the given context each time the dialog is created, so nothing
     * resource-based is stored or parcelled.
     */
    override fun createDialog(context: Context): AlertDialogParams = AlertDialogParams(
        title = context.getString(R.string.are_you_sure_close_edit_nick_title),
        message = context.getString(R.string.are_you_sure_close_edit_nick_message),
        positiveText = context.getString(R.string.are_you_sure_close_edit_nick_yes),
        negativeColor = R.color.green_50,
        0,
    )

    override fun describeContents(): Int = 0

    /**
     * Writes negativeKey, then positiveKey. createFromParcel reads them in that same order, and
     * the two sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(negativeKey)
            writeString(positiveKey)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreYouSureCloseEditNickAlertDialogType> =
            object : Parcelable.Creator<AreYouSureCloseEditNickAlertDialogType> {
                override fun createFromParcel(parcel: Parcel) = AreYouSureCloseEditNickAlertDialogType(
                    negativeKey = parcel.readString()!!,
                    positiveKey = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<AreYouSureCloseEditNickAlertDialogType?> = arrayOfNulls(size)
            }
    }
}
