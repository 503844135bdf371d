/*
 * Pairs a device fold state with a display size as one value that can pass through a Parcel. The
 * fold state is written by enum name and the size as a nested Parcelable, and the creator reads
 * both back in that order.
 */
package live.sollevel.managers.display

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.core.ext.DisplaySize
import fold.DeviceFoldState

data class DeviceFoldingData(
    val deviceFoldState: DeviceFoldState,
    val displaySize: DisplaySize
) : Parcelable {

    class DeviceFoldingDataCreator : Parcelable.Creator<DeviceFoldingData> {
        /**
         * enumValueOf throws if the stored name matches no DeviceFoldState constant.
         */
        override fun createFromParcel(parcel: Parcel) = DeviceFoldingData(
            enumValueOf(parcel.readString()!!),
            parcel.readParcelable<DisplaySize>(DeviceFoldingData::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<DeviceFoldingData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceFoldState.name)
        dest.writeParcelable(displaySize, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceFoldingData> = DeviceFoldingDataCreator()
    }
}
