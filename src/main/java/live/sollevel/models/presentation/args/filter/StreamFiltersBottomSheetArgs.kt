/*
 * Passes the selected stream filter type through a Parcel as its enum name. CREATOR rebuilds it
 * with valueOf.
 */
package live.sollevel.models.presentation.args.filter

import android.os.Parcel
import android.os.Parcelable
import live.boosty.domain.dashboard.StreamFilterType

data class StreamFiltersBottomSheetArgs(
    val selectedType: StreamFilterType
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedType.name)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreamFiltersBottomSheetArgs> {
            override fun createFromParcel(parcel: Parcel) = StreamFiltersBottomSheetArgs(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StreamFiltersBottomSheetArgs>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * A null string makes the !! throw. An unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        selectedType = StreamFilterType.valueOf(parcel.readString()!!)
    )
}
