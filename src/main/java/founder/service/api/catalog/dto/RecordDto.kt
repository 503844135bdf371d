/*
 * Carries one record decoded from JSON and flattens it to and from an Android Parcel.
 * `writeToParcel` writes the fields in declaration order, and `RecordDtoCreator` reads them back
 * in that same order, so the two must always change together. Each nullable field is preceded by
 * an int marker: 0 for null, 1 for present. Nested values (`category`, `blog`, `count`, list
 * elements) write themselves through their own `writeToParcel` and are read back through their
 * `CREATOR`.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import founder.service.api.catalog.PublicVideoStream
import founder.service.api.catalog.StreamInfoDto

/**
 * The annotation makes Moshi use `RecordDtoJsonAdapter`; in JSON, `category`, `data`, `isLiked`
 * and `timeCode` may be absent or null, while every other property is required.
 */
@JsonClass(generateAdapter = true)
data class RecordDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "category")
    val category: PublicVideoStream.Category?,
    @Json(name = "blog")
    val blog: PublicVideoStream.Blog,
    @Json(name = "title")
    val title: String,
    @Json(name = "previewUrl")
    val previewUrl: String,
    @Json(name = "count")
    val count: RecordCountDto,
    @Json(name = "startTime")
    val startTime: Long,
    @Json(name = "duration")
    val duration: Long,
    @Json(name = "data")
    val data: List<StreamInfoDto.StreamDataDto>?,
    @Json(name = "isLiked")
    val isLiked: Boolean?,
    @Json(name = "timeCode")
    val timeCode: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout written here is what `createFromParcel` consumes field by field, so
     * inserting, removing or reordering a write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A presence marker precedes the optional category, so the reader knows whether a nested
        // Category follows; for null, only the int 0 is written.
        when (category) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                category.writeToParcel(dest, flags)
            }
        }
        blog.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(previewUrl)
        count.writeToParcel(dest, flags)
        dest.writeLong(startTime)
        dest.writeLong(duration)
        // Layout is marker, size, then each element; for two elements the parcel holds 1, 2,
        // element, element, and for null just 0.
        when (data) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(data.size)
                data.forEach { it.writeToParcel(dest, flags) }
            }
        }
        // A Boolean takes two ints: false becomes 1 then 0, true becomes 1 then 1, and null
        // becomes a lone 0.
        when (isLiked) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isLiked) 1 else 0)
            }
        }
        // `timeCode` is written as marker 1 followed by a long, so the reader must use `readLong`
        // after a nonzero marker.
        when (timeCode) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(timeCode)
            }
        }
    }

    /**
     * Reads values strictly in the order `writeToParcel` wrote them; it relies on the parcel being
     * positioned at the start of a record written by that method.
     */
    class RecordDtoCreator : Parcelable.Creator<RecordDto> {
        override fun createFromParcel(source: Parcel): RecordDto {
            // `id` is always written as a non-null string, so the `!!` holds for parcels produced
            // by `writeToParcel`.
            val id = source.readString()!!
            // Any nonzero marker is treated as present, not only 1.
            val category = when(source.readInt()) {
                0 -> null
                else -> PublicVideoStream.Category.CREATOR.createFromParcel(source)
            }
            val blog = PublicVideoStream.Blog.CREATOR.createFromParcel(source)!!
            val title = source.readString()!!
            val previewUrl = source.readString()!!
            val count = RecordCountDto.CREATOR.createFromParcel(source)!!
            val startTime = source.readLong()
            val duration = source.readLong()
            val data = when (source.readInt()) {
                0 -> null
                else -> {
                    val length = source.readInt()
                    // Capacity is preset to the written size, so adding `length` elements never
                    // grows the list.
                    val array = ArrayList<StreamInfoDto.StreamDataDto>(length)
                    repeat(length) {
                        array.add(StreamInfoDto.StreamDataDto.CREATOR.createFromParcel(source))
                    }
                    array
                }
            }
            val isLiked = when (source.readInt()) {
                0 -> null
                else -> source.readInt() != 0
            }
            val timeCode = when (source.readInt()) {
                0 -> null
                else -> source.readLong()
            }
            return RecordDto(
                id,
                category,
                blog,
                title,
                previewUrl,
                count,
                startTime,
                duration,
                data,
                isLiked,
                timeCode)
        }

        override fun newArray(size: Int): Array<RecordDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordDto> = RecordDtoCreator()

    }
}
