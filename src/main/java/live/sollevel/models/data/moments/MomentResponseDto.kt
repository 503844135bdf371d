/*
 * Wraps a single MomentDto, read from the JSON key "clip", and moves it through Android Parcels by
 * handing both parceling directions to MomentDto's own CREATOR and writeToParcel.
 */
package live.sollevel.models.data.moments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MomentResponseDto(
    @Json(name = "clip") val momentsDto: MomentDto
) : Parcelable {

    /**
     * Reads only what writeToParcel writes, so both sides must keep delegating to MomentDto in the
     * same form.
     */
    private constructor(parcel: Parcel) : this(
        MomentDto.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        momentsDto.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentResponseDto> {
            override fun createFromParcel(parcel: Parcel) = MomentResponseDto(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MomentResponseDto>(size)
        }
    }
}
