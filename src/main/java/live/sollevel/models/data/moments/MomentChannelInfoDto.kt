/*
 * Pairs a MomentDto, read from the JSON field "clip", with the ShortChannelDto of its channel, and
 * can be written to and rebuilt from a Parcel.
 */
package live.sollevel.models.data.moments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.channel.ShortChannelDto

@JsonClass(generateAdapter = true)
data class MomentChannelInfoDto(
    @Json(name = "clip")
    val moment: MomentDto,
    @Json(name = "channel")
    val channel: ShortChannelDto
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The moment goes first and then the channel, and the CREATOR reads them back in that same
        // order from one Parcel, so swapping these calls would misread both.
        moment.writeToParcel(this, flags)
        channel.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentChannelInfoDto> {
            override fun createFromParcel(parcel: Parcel) = MomentChannelInfoDto(
                moment = MomentDto.CREATOR.createFromParcel(parcel),
                channel = ShortChannelDto.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<MomentChannelInfoDto?>(size)
        }
    }
}
