/*
 * Represents a recorded stream as one kind of RecordBlock, with its blog, title, preview, counts,
 * timing, playback and access data, and flattens itself into a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must match field by field. Each nullable field is preceded by an int
 * flag, 1 or 0. Non-null nested objects are written inline, and titleData also carries its size.
 * Adding or moving a field means changing both methods at the same position.
 */
package live.sollevel.models.domain.record

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.stream.PlaybackData
import live.sollevel.models.domain.textblock.TextBlock
import live.sollevel.models.domain.video.TimeCode
import kotlinx.parcelize.parcelableCreator

data class Record(
    @JvmField val id: Long,
    val serverId: String,
    @JvmField val category: Category?,
    @JvmField val blog: Blog,
    @JvmField val title: String,
    @JvmField val titleData: List<TextBlock>?,
    @JvmField val previewUrl: String,
    @JvmField val count: RecordCount,
    @JvmField val startTime: Long,
    @JvmField val duration: Long,
    val isLiked: Boolean,
    @JvmField val data: PlaybackData?,
    @JvmField val timeCode: TimeCode?,
    val accessRestrictions: AccessRestrictions,
    @JvmField val subscriptionLevelRecord: SubscriptionLevelForContent?,
    val createdAt: Long,
    @JvmField val processState: String
) : RecordBlock() {
    /**
     * Views and likes of the record, parcelled as two longs with views first; the creator reads
     * them back in that order.
     */
    data class RecordCount(val views: Long, val likes: Long) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeLong(views)
            parcel.writeLong(likes)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecordCount> = object : Parcelable.Creator<RecordCount> {
                override fun createFromParcel(parcel: Parcel): RecordCount {
                    return RecordCount(parcel.readLong(), parcel.readLong())
                }

                override fun newArray(i: Int): Array<RecordCount?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }

    fun getBlog(): Blog = blog

    fun getTimeCode(): TimeCode? = timeCode

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(id)
        parcel.writeString(serverId)
        // Writes flag 1 and then the category, or flag 0 alone. createFromParcel reads the flag
        // first to decide whether to call the Category creator.
        category.let {
            it?.let { category ->
                parcel.writeInt(1)
                category.writeToParcel(parcel, i)
            } ?: run { parcel.writeInt(0) }
        }
        blog.writeToParcel(parcel, i)
        parcel.writeString(title)
        // Layout is flag, count, then each block through writeParcelable, which also records the
        // block's class so readParcelable can find its creator. For example, two blocks write 1,
        // 2, block, block.
        titleData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { textBlock ->
                parcel.writeParcelable(textBlock, i)
            }
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(previewUrl)
        count.writeToParcel(parcel, i)
        parcel.writeLong(startTime)
        parcel.writeLong(duration)
        // Stored as an int. On reading, any non-zero value becomes true.
        parcel.writeInt(if (isLiked) 1 else 0)
        data.let {
            it?.let { playbackData ->
                parcel.writeInt(1)
                playbackData.writeToParcel(parcel, i)
            } ?: run { parcel.writeInt(0) }
        }
        timeCode.let {
            it?.let { timeCode ->
                parcel.writeInt(1)
                timeCode.writeToParcel(parcel, i)
            } ?: run { parcel.writeInt(0) }
        }
        accessRestrictions.writeToParcel(parcel, i)
        subscriptionLevelRecord?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, i)
        } ?: run { parcel.writeInt(0) }
        // createdAt and processState are last, so the creator's final readLong and readString must
        // stay at the end.
        parcel.writeLong(createdAt)
        parcel.writeString(processState)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Record> = object : Parcelable.Creator<Record> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Record {
                return with(parcel) {
                    // Kotlin evaluates the arguments left to right, so the reads run in the same
                    // order writeToParcel wrote them. readString()!! throws if a string slot held
                    // null.
                    Record(
                        readLong(),
                        readString()!!,
                        if (readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                        Blog.CREATOR.createFromParcel(parcel),
                        readString()!!,
                        if (readInt() == 0) {
                            null
                        } else {
                            // Reads the count first, then one element per index. Each element is
                            // resolved with Record's class loader.
                            List(readInt()) {
                                readParcelable<TextBlock>(Record::class.java.classLoader)
                            } as List<TextBlock>
                        },
                        readString()!!,
                        RecordCount.CREATOR.createFromParcel(parcel),
                        readLong(),
                        readLong(),
                        readInt() != 0,
                        if (readInt() == 0) null else parcelableCreator<PlaybackData>().createFromParcel(parcel),
                        if (readInt() == 0) null else parcelableCreator<TimeCode>().createFromParcel(parcel),
                        AccessRestrictions.CREATOR.createFromParcel(parcel),
                        if (readInt() == 0) null
                        else parcelableCreator<SubscriptionLevelForContent>().createFromParcel(parcel),
                        readLong(),
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }
}
