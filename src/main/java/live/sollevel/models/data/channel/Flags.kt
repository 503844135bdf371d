/*
 * Holds one optional flag, read from JSON by FlagsJsonAdapter, and passes it through an Android
 * Parcel as one or two ints.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class Flags(val hasSubscriptionLevels: Boolean?) : Parcelable {
    /**
     * A null value writes a single 0, true writes 1 then 1, and false writes 1 then 0;
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence marker precedes the value itself
        if (hasSubscriptionLevels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasSubscriptionLevels) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Flags> = object : Parcelable.Creator<Flags> {
            override fun createFromParcel(source: Parcel): Flags {
                return Flags(
                    hasSubscriptionLevels = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<Flags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
