/*
 * Dialog kind for a record, with fixed texts, an alert-colored button and its own result keys.
 * Parcelable is implemented by hand, so writeToParcel and CREATOR must keep the same field order:
 * recordId, then the negative key, then the positive key.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent
import live.vkplay.app.R

data class DeleteRecordAlertDialogType(
    private val recordId: Long,
    override val negativeKey: String = "records_negative_result_key_alert_dialog",
    override val positiveKey: String = "records_positive_result_key_alert_dialog",
) : AlertDialogType(), Parcelable {

    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.are_you_sure_you_want_delete_record),
        description = context.getString(R.string.it_cannot_be_returned),
        yesButtonText = context.getString(R.string.yes_delete),
        yesTextColor = R.color.alert,
        0,
    )

    /**
     * recordId is private, so callers read it back through this method.
     */
    fun getRecordId(): Long = recordId

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(recordId)
        out.writeString(negativeKey)
        out.writeString(positiveKey)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<DeleteRecordAlertDialogType> {

        override fun newArray(size: Int): Array<DeleteRecordAlertDialogType?> = arrayOfNulls(size)

        /**
         * Arguments are evaluated in the order written, so this listing is also the read order and
         * must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = DeleteRecordAlertDialogType(
            recordId = parcel.readLong(),
            negativeKey = parcel.readString()!!,
            positiveKey = parcel.readString()!!,
        )
    }
}
