/*
 * Pairs a required blog URL string with a required PublicVideoStream.Owner and carries them
 * through Parcels. writeToParcel writes the string and then delegates to Owner's own layout, and
 * the creator reads them back in that order.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import founder.service.api.catalog.PublicVideoStream

@JsonClass(generateAdapter = true)
data class HostForStreamerDto(
        @Json(name = "blogUrl") val blogUrl: String,
        @Json(name = "owner") val owner: PublicVideoStream.Owner,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(blogUrl)
        owner.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HostForStreamerDto> = HostForStreamerDtoCreator()
    }

    class HostForStreamerDtoCreator : Parcelable.Creator<HostForStreamerDto> {
        override fun createFromParcel(`in`: Parcel): HostForStreamerDto {
            return HostForStreamerDto(
                `in`.readString()!!,
                PublicVideoStream.Owner.CREATOR.createFromParcel(`in`)
                )
        }

        override fun newArray(size: Int): Array<HostForStreamerDto?> {
            return arrayOfNulls(size)
        }
    }
}
