/*
 * Wraps a ChannelStateEvent under the JSON key "channel". It parcels itself by handing the parcel
 * to the nested event, so this layer writes no bytes of its own. ChannelStateEventDataResponse
 * nests this type in the same way.
 */
package live.sollevel.models.domain.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelStateEventResponse(
    @Json(name = "channel") val channel: ChannelStateEvent,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Вложенный объект пишется без имени класса, прямо своими полями
        channel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelStateEventResponse> = object : Parcelable.Creator<ChannelStateEventResponse> {
            override fun createFromParcel(parcel: Parcel): ChannelStateEventResponse {
                // This must stay in step with writeToParcel: both go straight through the nested
                // event's fields.
                return ChannelStateEventResponse(
                    ChannelStateEvent.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ChannelStateEventResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
