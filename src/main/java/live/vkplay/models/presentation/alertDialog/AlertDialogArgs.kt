/*
 * Carries one AlertDialogType through a Parcel: writing hands the type to writeParcelable, and
 * reading restores it with this class's class loader.
 */
package live.vkplay.models.presentation.alertDialog

import android.os.Parcel
import android.os.Parcelable
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType

class AlertDialogArgs(val type: AlertDialogType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(type, flags)
    }

    companion object CREATOR : Parcelable.Creator<AlertDialogArgs> {

        override fun newArray(size: Int): Array<AlertDialogArgs?> = arrayOfNulls(size)

        /**
         * The !! throws if a null type is read back from the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = AlertDialogArgs(
            parcel.readParcelable<AlertDialogType>(AlertDialogArgs::class.java.classLoader)!!,
        )
    }
}
