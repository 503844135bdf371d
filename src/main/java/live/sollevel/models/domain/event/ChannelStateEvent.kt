/*
 * Holds a channel's state string and its URL, read from JSON under the keys "state" and
 * "channelUrl". It is also a Parcelable: writeToParcel and CREATOR write and read back the two
 * strings in the same order.
 */
package live.sollevel.models.domain.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelStateEvent(
    @Json(name = "state") val state: String,
    @Json(name = "channelUrl") val channelUrl: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(channelUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelStateEvent> = object : Parcelable.Creator<ChannelStateEvent> {
            override fun createFromParcel(parcel: Parcel): ChannelStateEvent {
                // The strings must be read in the order writeToParcel wrote them, state first. The
                // !! throws if a null string is read in either place.
                return ChannelStateEvent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ChannelStateEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
