/*
 * Holds the list of StreamWithSlotInfoDto read from the JSON key "streams". It moves through a
 * Parcel as an element count followed by each element in list order.
 */
package live.sollevel.models.data.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class StreamsWithSlotInfoResponse(@Json(name = "streams") val streams: List<StreamWithSlotInfoDto>) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first, then each stream in order
        parcel.writeInt(streams.size)
        streams.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StreamsWithSlotInfoResponse> {
        /**
         * Mirrors writeToParcel by reading the count first and then that many elements, using the
         * CREATOR that parcelableCreator finds for StreamWithSlotInfoDto. A count of 0 gives an
         * empty list.
         */
        override fun createFromParcel(parcel: Parcel): StreamsWithSlotInfoResponse {
            val size = parcel.readInt()
            val tmpStreams = ArrayList<StreamWithSlotInfoDto>(size)
            var i = 0
            // The loop runs until i equals size, so the count must match what was written or every
            // later read goes out of step.
            while (i != size) {
                tmpStreams.add(parcelableCreator<StreamWithSlotInfoDto>().createFromParcel(parcel))
                i++
            }
            return StreamsWithSlotInfoResponse(tmpStreams)
        }

        override fun newArray(size: Int): Array<StreamsWithSlotInfoResponse?> = arrayOfNulls(size)
    }
}
