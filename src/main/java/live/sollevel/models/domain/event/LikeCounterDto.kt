/*
 * Carries a like count read from the JSON key "likes" as a Long. It parcels that count as a single
 * long, so writing and reading each handle exactly one value.
 */
package live.sollevel.models.domain.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeCounterDto(
    @Json(name = "likes") val likes: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(likes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeCounterDto> = object : Parcelable.Creator<LikeCounterDto> {
            override fun createFromParcel(parcel: Parcel): LikeCounterDto {
                // Reads back the one long that writeToParcel wrote.
                return LikeCounterDto(parcel.readLong())
            }

            override fun newArray(size: Int): Array<LikeCounterDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
