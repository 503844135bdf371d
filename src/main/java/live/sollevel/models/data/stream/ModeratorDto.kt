/*
 * Holds a moderator role string from the JSON key "role" and parcels it as one string.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ModeratorDto(
    @Json(name = "role") val role: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = out.run { writeString(role) }

    /**
     * Zero means the parcel contents carry no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModeratorDto> =
            object : Parcelable.Creator<ModeratorDto> {
                // Must read exactly what writeToParcel wrote; a null string there throws through
                // !!.
                override fun createFromParcel(parcel: Parcel) = ModeratorDto(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<ModeratorDto>(size)
            }
    }
}
