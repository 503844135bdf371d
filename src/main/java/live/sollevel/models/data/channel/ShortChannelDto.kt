/*
 * Channel summary with four required strings and an owner, read from JSON under matching key names
 * and written into a Parcel field by field. writeToParcel and createFromParcel must agree on one
 * order: the four strings as declared, then the owner's own parcel data, with no marker in
 * between.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.user.BaseUserDto
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ShortChannelDto(
    @Json(name = "channelCoverImageUrl")
    val channelCoverImageUrl: String,
    @Json(name = "channelUrl")
    val channelUrl: String,
    @Json(name = "coverUrl")
    val coverUrl: String,
    @Json(name = "channelCoverType")
    val channelCoverType: String,
    @Json(name = "owner")
    val owner: BaseUserDto,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelCoverImageUrl)
        dest.writeString(channelUrl)
        dest.writeString(coverUrl)
        dest.writeString(channelCoverType)
        // The owner's data comes last, so createFromParcel reads it only after all four strings.
        owner.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShortChannelDto> = object : Parcelable.Creator<ShortChannelDto> {
            // The arguments are positional, so their order must match writeToParcel, and each !!
            // throws if that string slot holds null. parcelableCreator supplies BaseUserDto's
            // creator, which reads back what owner.writeToParcel wrote.
            override fun createFromParcel(source: Parcel): ShortChannelDto = ShortChannelDto(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                parcelableCreator<BaseUserDto>().createFromParcel(source)
            )

            override fun newArray(size: Int): Array<ShortChannelDto?> = arrayOfNulls(size)
        }
    }
}
