/*
 * Bundles a moment's display and playback fields with the blog it belongs to, and makes the whole
 * object Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * MomentWithBlogCreator.createFromParcel must read them back in exactly that order. Each nullable
 * object is preceded by an int flag: 0 when absent, 1 when present. copyWith builds a new instance
 * that keeps every field except count and isLiked.
 */
package live.sollevel.models.domain.moment

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.stream.PlaybackData
import live.sollevel.models.domain.textblock.TextBlock
import live.sollevel.models.domain.user.BaseUser
import kotlinx.parcelize.parcelableCreator

data class MomentWithBlog(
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
    val blog: Blog
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentWithBlog?> = MomentWithBlogCreator()

        @JvmStatic
        fun copyWith(blog: MomentWithBlog, count: MomentCount, isLiked: Boolean): MomentWithBlog {
            return MomentWithBlog(
                serverId = blog.serverId,
                category = blog.category,
                author = blog.author,
                title = blog.title,
                titleData = blog.titleData,
                previewUrl = blog.previewUrl,
                count = count,
                duration = blog.duration,
                isLiked = isLiked,
                data = blog.data,
                createdAt = blog.createdAt,
                blog = blog.blog
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverId)
        // A null category writes only the 0 flag and no category bytes, so the reader must check
        // the flag before calling the Category creator.
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        author.writeToParcel(dest, flags)
        dest.writeString(title)
        if (titleData == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then the size and the items
            dest.writeInt(1)
            dest.writeInt(titleData.size)
            val iterator = titleData.iterator()

            // writeParcelable also records each item's class name, so the reader uses
            // readParcelable with a class loader rather than a fixed creator.
            while (iterator.hasNext()) {
                dest.writeParcelable(iterator.next(), flags)
            }
        }
        dest.writeString(previewUrl)
        count.writeToParcel(dest, flags)
        dest.writeLong(duration)
        // The Boolean is stored as int 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (isLiked) 1 else 0)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }

        dest.writeLong(createdAt)
        blog.writeToParcel(dest, flags)
    }

    class MomentWithBlogCreator : Parcelable.Creator<MomentWithBlog?> {
        /**
         * The list is built as ArrayList<TextBlock?> to match readParcelable's nullable result,
         * and the cast to List<TextBlock>? is the unchecked cast this suppression covers.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MomentWithBlog {
            // The arguments are positional and read in the same order as writeToParcel, so moving
            // a field on either side shifts every later read.
            return MomentWithBlog(
                parcel.readString() as String,
                (if (parcel.readInt() != 0) parcelableCreator<Category>().createFromParcel(parcel) else null) as
                        Category?,
                parcelableCreator<BaseUser>().createFromParcel(parcel) as BaseUser,
                parcel.readString() as String,
                (if (parcel.readInt() != 0) {
                    // Example: a titleData of two blocks was written as 1, 2, block, block. The 1
                    // was consumed by the flag check above, size reads 2, and the loop reads two
                    // parcelables.
                    val size = parcel.readInt()
                    val dst = ArrayList<TextBlock?>(size)

                    for (i in 0 until size) {
                        dst.add(parcel.readParcelable(MomentWithBlog::class.java.classLoader))
                    }

                    dst
                } else null) as List<TextBlock>?,
                parcel.readString() as String,
                MomentCount.CREATOR.createFromParcel(parcel) as MomentCount,
                parcel.readLong(),
                parcel.readInt() != 0,
                (if (parcel.readInt() != 0) parcelableCreator<PlaybackData>().createFromParcel(parcel) else null) as
                        PlaybackData?,
                parcel.readLong(),
                Blog.CREATOR.createFromParcel(parcel) as Blog
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MomentWithBlog?> {
            return arrayOfNulls(size)
        }
    }
}
