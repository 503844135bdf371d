/*
 * Wraps one ChannelDtoResponse under the JSON key "data" and makes the wrapper Parcelable.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ChannelDataResponse(
    @Json(name = "data")
    val data: ChannelDtoResponse
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes nothing of its own, so the parcel holds only the inner object's layout, which
        // createFromParcel reads back with ChannelDtoResponse's creator.
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ChannelDataResponse> {
        override fun createFromParcel(parcel: Parcel) = ChannelDataResponse(
            data = parcelableCreator<ChannelDtoResponse>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ChannelDataResponse?> = arrayOfNulls(size)
    }
}
