/*
 * Carries a moment with its author, counts, optional category, title blocks and playback data, and
 * moves it through an Android Parcel by hand. writeToParcel and MomentCreator.createFromParcel
 * must agree field by field. Each nullable value is preceded by an Int flag, 0 for null and 1 for
 * present, and each nested object writes and reads itself at the same position.
 */
package live.sollevel.models.domain.moment

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.stream.PlaybackData
import live.sollevel.models.domain.textblock.TextBlock
import live.sollevel.models.domain.user.BaseUser
import kotlinx.parcelize.parcelableCreator

data class Moment(
    val serverId: String,
    val category: Category?,
    val author: BaseUser,
    val title: String,
    val titleData: List<TextBlock>?,
    val previewUrl: String,
    val count: MomentCount,
    val duration: Long,
    val isLiked: Boolean,
    val data: PlaybackData?,
    val createdAt: Long,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Moment> = MomentCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serverId)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        author.writeToParcel(parcel, flags)
        parcel.writeString(title)
        if (titleData == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then size, then each item
            parcel.writeInt(1)
            // Example: two text blocks are written as 1, then 2, then the two parcelables. The
            // reader uses the size to know how many items to read.
            parcel.writeInt(titleData.size)
            for (item in titleData) {
                // writeParcelable records each item's class name, so the reader restores the items
                // with readParcelable instead of a fixed creator.
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeString(previewUrl)
        count.writeToParcel(parcel, flags)
        parcel.writeLong(duration)
        // isLiked is stored as 1 or 0, and any non-zero Int is read back as true.
        parcel.writeInt(if (isLiked) 1 else 0)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeLong(createdAt)
    }

    class MomentCreator : Parcelable.Creator<Moment> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Moment {
            val serverId = parcel.readString()!!

            // parcelableCreator looks up Category's CREATOR, which has to read exactly what
            // category.writeToParcel wrote.
            val category = if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel)

            val author = parcelableCreator<BaseUser>().createFromParcel(parcel)

            val title = parcel.readString()!!

            val titleData = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<TextBlock?>(size)
                repeat(size) {
                    // Moment's class loader is used to resolve the item classes recorded by
                    // writeParcelable.
                    list.add(parcel.readParcelable(Moment::class.java.classLoader))
                }
                list as List<TextBlock>
            }

            val previewUrl = parcel.readString()!!

            // MomentCount is read through its own CREATOR, matching count.writeToParcel on the
            // write side.
            val momentCount = MomentCount.CREATOR.createFromParcel(parcel)

            val duration = parcel.readLong()

            val isLiked = parcel.readInt() != 0

            val data = if (parcel.readInt() == 0) null else parcelableCreator<PlaybackData>().createFromParcel(parcel)

            val createdAt = parcel.readLong()

            return Moment(
                serverId = serverId,
                category = category,
                author = author,
                title = title,
                titleData = titleData,
                previewUrl = previewUrl,
                count = momentCount,
                duration = duration,
                isLiked = isLiked,
                data = data,
                createdAt = createdAt,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Moment>(size)
    }
}
