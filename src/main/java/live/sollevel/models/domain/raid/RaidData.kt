/*
 * Holds one raid's status, viewer count and its target and owner blogs, readable from JSON through
 * the Moshi adapter and passable between Android components as a Parcel. The parcel layout is
 * written by hand: writeToParcel puts status, viewersCount, target and owner in that order, and
 * CREATOR must read them back in exactly that order.
 */
package live.sollevel.models.domain.raid

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.blog.Blog
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RaidData(
    val status: String,
    val viewersCount: Long,
    val target: Blog,
    val owner: Blog,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeLong(viewersCount)
        // Both blogs are written inline with no null flag before them, so they must be non-null
        // and read back as target first, then owner.
        target.writeToParcel(dest, flags)
        owner.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaidData> = object : Parcelable.Creator<RaidData> {
            override fun createFromParcel(source: Parcel): RaidData {
                return RaidData(
                    source.readString()!!,
                    source.readLong(),
                    parcelableCreator<Blog>().createFromParcel(source),
                    parcelableCreator<Blog>().createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<RaidData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
