/*
 * Compact channel record with a required owner and URL plus two optional fields; the property
 * channelUrl is read from the JSON key "blogUrl". In a Parcel it is laid out as the owner's data,
 * the URL string, hasAdultContent with a presence marker, then coverUrl, and createFromParcel
 * reads these slots back in the same order.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.user.BaseUserDto
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SmallChannelDto(
    @Json(name = "owner")
    val owner: BaseUserDto,
    @Json(name = "blogUrl")
    val channelUrl: String,
    @Json(name = "hasAdultContent")
    val hasAdultContent: Boolean?,
    @Json(name = "coverUrl")
    val coverUrl: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The owner's data is written first, so it must be read back first through the BaseUserDto
        // creator.
        owner.writeToParcel(dest, flags)
        dest.writeString(channelUrl)
        // A presence marker precedes the value itself
        if (hasAdultContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasAdultContent) 1 else 0)
        }
        // coverUrl may be null; writeString and readString carry a null string without a separate
        // marker.
        dest.writeString(coverUrl)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmallChannelDto> =
            object : Parcelable.Creator<SmallChannelDto> {
                override fun createFromParcel(source: Parcel): SmallChannelDto =
                    SmallChannelDto(
                        parcelableCreator<BaseUserDto>().createFromParcel(source),
                        source.readString()!!,
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readInt() != 0
                        },
                        source.readString(),
                    )

                override fun newArray(size: Int): Array<SmallChannelDto?> =
                    arrayOfNulls(size)
            }
    }
}
