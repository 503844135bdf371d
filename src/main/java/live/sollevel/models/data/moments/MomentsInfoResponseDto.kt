/*
 * Wraps the list of MomentChannelInfoDto entries found under the JSON field "clips" and lets that
 * list travel in a Parcel.
 */
package live.sollevel.models.data.moments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MomentsInfoResponseDto(
    @Json(name = "clips")
    val momentsDto: List<MomentChannelInfoDto>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The size is written first; createFromParcel reads it and then calls the
        // MomentChannelInfoDto creator that many times, so entries come back in list order.
        writeInt(momentsDto.size)
        momentsDto.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentsInfoResponseDto> {
            override fun createFromParcel(parcel: Parcel) = MomentsInfoResponseDto(
                momentsDto = mutableListOf<MomentChannelInfoDto>().apply { repeat(parcel.readInt()) { add(MomentChannelInfoDto.CREATOR.createFromParcel(parcel)) } }
            )

            override fun newArray(size: Int) = arrayOfNulls<MomentsInfoResponseDto?>(size)
        }
    }
}
