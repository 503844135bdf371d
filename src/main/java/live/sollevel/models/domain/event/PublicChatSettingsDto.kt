/*
 * Holds the public chat settings: an access level, an optional allowAccessAfter value, two
 * timeouts and a mode, with the enum and mode types taken from UserChatSettingsDto. The parcel
 * layout is the access level's name as a string, then a presence flag and possibly a long, then
 * the two timeouts, then the mode's own fields. createFromParcel must read them in exactly this
 * order.
 */
package live.sollevel.models.domain.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.stream.StreamInfoDto.UserChatSettingsDto

@JsonClass(generateAdapter = true)
data class PublicChatSettingsDto(
    @Json(name = "allowAccess") val allowAccess: UserChatSettingsDto.AccessLevel,
    @Json(name = "allowAccessAfter") val allowAccessAfter: Long?,
    @Json(name = "anyMessageTimeout") val anyMessageTimeout: Long,
    @Json(name = "sameMessageTimeout") val sameMessageTimeout: Long,
    @Json(name = "mode") val mode: UserChatSettingsDto.Mode
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is parcelled by its name and rebuilt with valueOf. valueOf throws for a name
        // that no constant has.
        parcel.writeString(allowAccess.name)
        // Признак наличия значения (0/1), затем само значение
        if (allowAccessAfter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(allowAccessAfter)
        }
        parcel.writeLong(anyMessageTimeout)
        parcel.writeLong(sameMessageTimeout)
        // The mode writes its own fields straight into the same parcel, and Mode.CREATOR reads
        // them back at the end.
        mode.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicChatSettingsDto> = object : Parcelable.Creator<PublicChatSettingsDto> {
            override fun createFromParcel(parcel: Parcel): PublicChatSettingsDto {
                // Example: a null allowAccessAfter is written as a single int 0 and nothing else.
                // The value 300 is written as 1 followed by 300. The reader reads a long only
                // after it sees a non-zero flag.
                return PublicChatSettingsDto(
                    UserChatSettingsDto.AccessLevel.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    UserChatSettingsDto.Mode.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PublicChatSettingsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
