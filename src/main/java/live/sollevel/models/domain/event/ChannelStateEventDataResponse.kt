/*
 * Wraps a ChannelStateEventResponse under the JSON key "data". When parcelled it adds nothing of
 * its own and hands the parcel to the nested object, so its parcel holds only the nested fields.
 */
package live.sollevel.models.domain.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelStateEventDataResponse(
    @Json(name = "data") val data: ChannelStateEventResponse
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Вложенный объект пишется без имени класса, прямо своими полями
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelStateEventDataResponse> = object : Parcelable.Creator<ChannelStateEventDataResponse> {
            override fun createFromParcel(parcel: Parcel): ChannelStateEventDataResponse {
                // This must mirror writeToParcel: the nested CREATOR reads the fields the nested
                // writeToParcel wrote, with no class name in front of them.
                return ChannelStateEventDataResponse(
                    ChannelStateEventResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ChannelStateEventDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
