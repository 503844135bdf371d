/*
 * Describes a raid between two blogs, with its status and viewer count, and lets it be read from
 * JSON through Moshi and carried in a Parcel.
 */
package live.boosty.domain.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import founder.service.api.catalog.PublicVideoStream

@JsonClass(generateAdapter = true)
data class RaidData(
    val status: String,
    val viewersCount: Long,
    val target: PublicVideoStream.Blog,
    val owner: PublicVideoStream.Blog,
) : Parcelable {
    /**
     * Fields are written as status, viewersCount, target, owner, and createFromParcel must read
     * them in exactly that order. Each blog is written and read through its own parcel code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeLong(viewersCount)
        target.writeToParcel(parcel, flags)
        owner.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RaidData> {
        override fun createFromParcel(parcel: Parcel): RaidData {
            return RaidData(
                status = parcel.readString()!!,
                viewersCount = parcel.readLong(),
                target = PublicVideoStream.Blog.CREATOR.createFromParcel(parcel),
                owner = PublicVideoStream.Blog.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<RaidData?> {
            return arrayOfNulls(size)
        }
    }
}
