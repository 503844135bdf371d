/*
 * Carries an event's type and data strings between Android components as a Parcelable. The creator
 * rebuilds an event by reading the two strings in the same order that writeToParcel writes them,
 * so any change to one side must be made to the other.
 */
package live.sollevel.models.data.centrifuge

import android.os.Parcel
import android.os.Parcelable

data class CentrifugeEvent(
    val type: String,
    val data: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CentrifugeEvent> = object : Parcelable.Creator<CentrifugeEvent> {
            override fun createFromParcel(parcel: Parcel): CentrifugeEvent {
                val type = parcel.readString()
                val data = parcel.readString()
                // Both strings must be present, because a null read from the parcel throws a
                // NullPointerException here.
                return CentrifugeEvent(type!!, data!!)
            }

            override fun newArray(size: Int): Array<CentrifugeEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(data)
    }
}
