/*
 * Holds the list of moments found under the JSON key "clips" and parcels it as a length prefix
 * followed by each MomentDto, written by its own writeToParcel.
 */
package live.sollevel.models.data.moments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class MomentsResponseDto(
    @Json(name = "clips") val momentsDto: List<MomentDto>
) : Parcelable {

    /**
     * Reads the count first, then calls MomentDto's CREATOR that many times; for two clips the
     * parcel holds 2, clip A, clip B, and an empty list round-trips as just 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<MomentDto>(size).apply {
                repeat(size) {
                    add(MomentDto.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(momentsDto.size)
        momentsDto.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentsResponseDto> {
            override fun createFromParcel(parcel: Parcel) = MomentsResponseDto(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MomentsResponseDto>(size)
        }
    }
}
