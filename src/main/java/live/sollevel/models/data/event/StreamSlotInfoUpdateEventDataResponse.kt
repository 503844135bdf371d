/*
 * Wraps a StreamSlotInfoUpdateEventResponse under a "data" key for JSON, and passes it through a
 * Parcel without adding anything of its own.
 */
package live.sollevel.models.data.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class StreamSlotInfoUpdateEventDataResponse(
    @Json(name = "data")
    val data: StreamSlotInfoUpdateEventResponse
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No marker or length is written, so this parcel layout is exactly the inner response's,
        // and CREATOR must read it back with the inner CREATOR.
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamSlotInfoUpdateEventDataResponse> = object : Parcelable.Creator<StreamSlotInfoUpdateEventDataResponse> {
            override fun createFromParcel(parcel: Parcel): StreamSlotInfoUpdateEventDataResponse = StreamSlotInfoUpdateEventDataResponse(
                data = StreamSlotInfoUpdateEventResponse.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<StreamSlotInfoUpdateEventDataResponse?> = arrayOfNulls(size)
        }
    }
}
