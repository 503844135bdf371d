/*
 * Wraps a StreamsWithSlotInfoResponse under the JSON key "data". It moves through a Parcel by
 * handing the parcel straight to the inner object and writes nothing of its own.
 */
package live.sollevel.models.data.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamsWithSlotDataResponse(@Json(name = "data") val data: StreamsWithSlotInfoResponse) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<StreamsWithSlotDataResponse> {
        /**
         * Reads back exactly what writeToParcel wrote, because both sides defer entirely to the
         * inner type's parcel format.
         */
        override fun createFromParcel(parcel: Parcel): StreamsWithSlotDataResponse = StreamsWithSlotDataResponse(
            StreamsWithSlotInfoResponse.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<StreamsWithSlotDataResponse?> = arrayOfNulls(size)
    }
}
