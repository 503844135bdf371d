/*
 * Holds one stream record as an immutable Parcelable value, with hand-written equals, hashCode and
 * toString over all twelve constructor fields. writeToParcel and RecordParcelCreator must move the
 * fields in the same fixed order, and each nullable field is led by an int flag of 1 or 0.
 * copyWith rebuilds a record with new counters and like state. The nested RecordCount pairs views
 * with likes and is parcelled the same way.
 */
package live.boosty.domain.stream.records

import android.os.Parcel
import android.os.Parcelable
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.dashboard.Category
import live.boosty.domain.stream.StreamData

class Record(
    val id: Long,
    val serverId: String,
    val category: Category?,
    val blog: Blog,
    val title: String,
    val previewUrl: String,
    val count: RecordCount,
    val startTime: Long,
    val duration: Long,
    val isLiked: Boolean,
    val data: StreamData?,
    val timeCode: Long?
) : RecordBlock() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Record> = RecordParcelCreator()

        /**
         * Copies every field from record except count and isLiked, so a record with 10 likes and
         * isLiked false becomes one with 11 likes and isLiked true while id, serverId and the rest
         * stay as they were.
         */
        @JvmStatic
        fun copyWith(record: Record, count: RecordCount, isLiked: Boolean): Record =
            Record(
                id = record.id,
                category = record.category,
                startTime = record.startTime,
                duration = record.duration,
                data = record.data,
                timeCode = record.timeCode,
                serverId = record.serverId,
                blog = record.blog,
                title = record.title,
                previewUrl = record.previewUrl,
                count = count,
                isLiked = isLiked
            )
    }

    /**
     * Folds each field into the result with the multiplier 31, over the same fields that equals
     * compares, so equal records hash alike; null fields add 0 and isLiked adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + blog.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + previewUrl.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (if (isLiked) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (timeCode?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * category, blog, count and data are compared with their own equals, so two records are equal
     * only as far as those types define equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Record) return false

        if (id != other.id) return false
        if (serverId != other.serverId) return false
        if (category != other.category) return false
        if (blog != other.blog) return false
        if (title != other.title) return false
        if (previewUrl != other.previewUrl) return false
        if (count != other.count) return false
        if (startTime != other.startTime) return false
        if (duration != other.duration) return false
        if (isLiked != other.isLiked) return false
        if (data != other.data) return false
        if (timeCode != other.timeCode) return false

        return true
    }

    override fun toString(): String {
        return "Record(id=$id, serverId=$serverId, category=$category, blog=$blog, title=$title, previewUrl=$previewUrl, count=$count, startTime=$startTime, duration=$duration, isLiked=$isLiked, data=$data, timeCode=$timeCode)"
    }

    /**
     * Writes the fields in exactly the order RecordParcelCreator reads them, so adding or moving a
     * field here without the same change there shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(serverId)
        // A null category writes only the flag 0. Otherwise flag 1 is followed by the category's
        // fields written inline without a class name, so the reader has to call Category.CREATOR
        // itself.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        blog.writeToParcel(out, flags)
        out.writeString(title)
        out.writeString(previewUrl)
        count.writeToParcel(out, flags)
        out.writeLong(startTime)
        out.writeLong(duration)
        out.writeInt(if (isLiked) 1 else 0)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        // A time code of 4500 is written as 1 then 4500, and null is written as 0 alone.
        if (timeCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeCode)
        }
    }

    /**
     * Holds the views and likes of a record, parcelled as two longs with views first.
     */
    class RecordCount(
        val views: Long,
        val likes: Long
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecordCount> = RecordCountParcelCreator()
        }

        override fun describeContents(): Int = 0

        override fun toString(): String {
            return "RecordCount(views=$views, likes=$likes)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecordCount) return false

            if (views != other.views) return false
            if (likes != other.likes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = views.hashCode()
            result = 31 * result + likes.hashCode()
            return result
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(views)
            out.writeLong(likes)
        }

        class RecordCountParcelCreator : Parcelable.Creator<RecordCount> {

            override fun createFromParcel(parcel: Parcel): RecordCount {
                return RecordCount(
                    views = parcel.readLong(),
                    likes = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<RecordCount?> = arrayOfNulls(size)
        }
    }

    class RecordParcelCreator : Parcelable.Creator<Record> {

        /**
         * Kotlin evaluates named arguments in the order they are written, so these reads follow
         * the listing, which matches writeToParcel; reordering the arguments changes what each
         * field reads. A flag of 0 yields null without reading further, and the !! on strings
         * throws if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(
                id = parcel.readLong(),
                serverId = parcel.readString()!!,
                category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                blog = Blog.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                previewUrl = parcel.readString()!!,
                count = RecordCount.CREATOR.createFromParcel(parcel),
                startTime = parcel.readLong(),
                duration = parcel.readLong(),
                isLiked = parcel.readInt() != 0,
                data = if (parcel.readInt() == 0) null else StreamData.CREATOR.createFromParcel(parcel),
                timeCode = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Record?> = arrayOfNulls(size)
    }
}
