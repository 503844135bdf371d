/*
 * Wraps a StreamInfoUpdateEventDto under the JSON key stream. As a Parcelable it adds no bytes of
 * its own and writes only the inner DTO, so reading goes straight through the DTO's creator.
 */
package live.sollevel.models.data.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamInfoUpdateEventResponse(
    @Json(name = "stream")
    val stream: StreamInfoUpdateEventDto
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        stream.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreamInfoUpdateEventResponse> {
            override fun newArray(size: Int): Array<StreamInfoUpdateEventResponse?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): StreamInfoUpdateEventResponse {
                // This must mirror writeToParcel; any new field has to be written and read at the
                // same position.
                return StreamInfoUpdateEventResponse(
                    StreamInfoUpdateEventDto.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }
}
