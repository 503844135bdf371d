/*
 * Holds one moment entry: id, optional category, author, title with optional text blocks, preview
 * URL, counters, duration, optional playback entries, optional like state and creation time. The
 * values come from JSON keys of the same names and travel between Android components as a
 * Parcelable. writeToParcel and ParcelCreator.createFromParcel share one positional layout, with
 * fields in declaration order. Each nullable value is preceded by an int flag, each list by its
 * size, and nested objects write their own data inline. Nothing in the parcel names the fields, so
 * any change to one method must be mirrored in the other.
 */
package live.sollevel.models.data.moments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.stream.PlaybackDataDto
import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.data.user.BaseUserDto
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class MomentDto(
    @Json(name = "id") val id: String,
    @Json(name = "category") val category: Category?,
    @Json(name = "author") val author: BaseUserDto,
    @Json(name = "title") val title: String,
    @Json(name = "titleData") val titleData: List<TextBlockDto>?,
    @Json(name = "previewUrl") val previewUrl: String,
    @Json(name = "count") val count: MomentCountDto,
    @Json(name = "duration") val duration: Long,
    @Json(name = "data") val data: List<PlaybackDataDto>?,
    @Json(name = "isLiked") val isLiked: Boolean?,
    @Json(name = "createdAt") val createdAt: Long,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Flag 0 marks a null category. createFromParcel reads the flag first and only then
        // decides whether to call Category's creator.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        author.writeToParcel(out, flags)
        out.writeString(title)
        if (titleData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present list is written as flag 1, then its element count, then each element's
            // data. For two text blocks the parcel gets 1, 2, block, block.
            out.writeInt(titleData.size)
            val it = titleData.iterator()
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags)
            }
        }
        out.writeString(previewUrl)
        count.writeToParcel(out, flags)
        out.writeLong(duration)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            val it = data.iterator()
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags)
            }
        }
        if (isLiked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present isLiked takes two ints: true is written as 1, 1 and false as 1, 0, while
            // null is a single 0.
            out.writeInt(if (isLiked) 1 else 0)
        }
        out.writeLong(createdAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MomentDto> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MomentDto> {
        override fun newArray(size: Int): Array<MomentDto?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): MomentDto {
            return MomentDto(
                id = parcel.readString()!!,
                category = if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                author = parcelableCreator<BaseUserDto>().createFromParcel(parcel),
                title = parcel.readString()!!,
                titleData = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<TextBlockDto>(size)
                    var i = 0
                    // The loop reads exactly the count written before the elements. A size of 0
                    // gives an empty but non-null list, unlike flag 0, which gives null.
                    while (i != size) {
                        list.add(TextBlockDto.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                previewUrl = parcel.readString()!!,
                count = MomentCountDto.CREATOR.createFromParcel(parcel),
                duration = parcel.readLong(),
                data = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<PlaybackDataDto>(size)
                    var i = 0
                    while (i != size) {
                        // PlaybackDataDto's creator is looked up the same way as Category's, once
                        // per element.
                        list.add(parcelableCreator<PlaybackDataDto>().createFromParcel(parcel))
                        i++
                    }
                    list
                },
                isLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                createdAt = parcel.readLong(),
            )
        }
    }
}
