/*
 * Nests a StreamSlotInfoUpdateEventDto under a "stream" key in JSON, and in a Parcel writes only
 * the DTO's own fields.
 */
package live.sollevel.models.data.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class StreamSlotInfoUpdateEventResponse(
    @Json(name = "stream")
    val stream: StreamSlotInfoUpdateEventDto
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With no flag or wrapper written, the parcel can only be read by handing it to the DTO's
        // CREATOR, which createFromParcel below does.
        stream.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamSlotInfoUpdateEventResponse> = object : Parcelable.Creator<StreamSlotInfoUpdateEventResponse> {
            override fun createFromParcel(parcel: Parcel): StreamSlotInfoUpdateEventResponse = StreamSlotInfoUpdateEventResponse(
                stream = StreamSlotInfoUpdateEventDto.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<StreamSlotInfoUpdateEventResponse?> = arrayOfNulls(size)
        }
    }
}
