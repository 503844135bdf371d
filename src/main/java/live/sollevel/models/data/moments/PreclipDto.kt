/*
 * Describes a preclip read from JSON, with its channel under "blog", an optional list of playback
 * data, offsets, a state and timestamps. It is flattened into a Parcel field by field.
 * writeToParcel and the CREATOR must visit the fields in exactly the same order, because a Parcel
 * holds only a sequence of values, with no names.
 */
package live.sollevel.models.data.moments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.channel.SmallChannelDto
import live.sollevel.models.data.stream.PlaybackDataDto
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PreclipDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "duration")
    val duration: Long,
    @Json(name = "data")
    val data: List<PlaybackDataDto>?,
    @Json(name = "createdAt")
    val createdAt: Long,
    @Json(name = "blog")
    val channel: SmallChannelDto,
    @Json(name = "offsetStart")
    val offsetStart: Int,
    @Json(name = "offsetEnd")
    val offsetEnd: Int,
    @Json(name = "state")
    val state: String,
    @Json(name = "updatedAt")
    val updatedAt: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeLong(duration)
        // A leading int flags presence: 0 stands for a null list, while 1 is followed by the size
        // and then each item, so null and empty stay distinct.
        if (data != null) {
            writeInt(1)
            writeInt(data.size)
            data.forEach { it.writeToParcel(this, flags) }
        } else {
            writeInt(0)
        }
        writeLong(createdAt)
        channel.writeToParcel(this, flags)
        writeInt(offsetStart)
        writeInt(offsetEnd)
        writeString(state)
        writeLong(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreclipDto> {
            // id and state were written as non-null strings, and the !! on each read throws if the
            // Parcel holds null at that position.
            override fun createFromParcel(parcel: Parcel) = PreclipDto(
                id = parcel.readString()!!,
                duration = parcel.readLong(),
                data = when (parcel.readInt()) {
                    // Only 0 means null; any other flag is taken as present, and the next int is
                    // read as the count.
                    0 -> null
                    else -> mutableListOf<PlaybackDataDto>().apply { repeat(parcel.readInt()) { add(parcelableCreator<PlaybackDataDto>().createFromParcel(parcel)) } }
                },
                createdAt = parcel.readLong(),
                channel = SmallChannelDto.CREATOR.createFromParcel(parcel),
                offsetStart = parcel.readInt(),
                offsetEnd = parcel.readInt(),
                state = parcel.readString()!!,
                updatedAt = parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<PreclipDto?>(size)
        }
    }
}
