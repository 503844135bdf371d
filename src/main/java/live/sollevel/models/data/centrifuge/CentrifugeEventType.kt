/*
 * Wraps a single type string and serves two roles. As a Moshi model marked for a generated
 * adapter, it pairs with CentrifugeEventTypeJsonAdapter in the same package. As a Parcelable, it
 * writes and reads that one string.
 */
package live.sollevel.models.data.centrifuge

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentrifugeEventType(
    val type: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CentrifugeEventType> =
            object : Parcelable.Creator<CentrifugeEventType> {
                override fun createFromParcel(parcel: Parcel): CentrifugeEventType {
                    val type = parcel.readString()
                    // A null string in the parcel throws here instead of producing an object with
                    // a null type.
                    return CentrifugeEventType(type!!)
                }

                override fun newArray(size: Int): Array<CentrifugeEventType?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }
}
