/*
 * Holds one stream-slot update read from JSON, and flattens it into a Parcel by hand. The parcel
 * gets the id, then a counted list of text blocks, then three optional parts, each guarded by a
 * 0/1 flag. CREATOR reads the fields back in exactly the write order, so any change to
 * writeToParcel needs the same change in createFromParcel.
 */
package live.sollevel.models.data.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.slots.SlotDto
import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.domain.stream.SubscriptionLevelShort
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class StreamSlotInfoUpdateEventDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "titleData")
    val titleData: List<TextBlockDto>,
    @Json(name = "category")
    val category: Category?,
    @Json(name = "streamSlot")
    val streamSlot: SlotDto?,
    @Json(name = "subscriptionLevel")
    val subscriptionLevel: SubscriptionLevelShort?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // List size first, read back as the item count.
        dest.writeInt(titleData.size)
        // Each block writes its own data in sequence with no separators, so TextBlockDto's CREATOR
        // must consume exactly what its writeToParcel produced.
        titleData.forEach { it.writeToParcel(dest, flags) }
        // Flag 0 marks null and nothing follows it; flag 1 is followed by the value's own data.
        // For example, a null category, a null slot and a present level write 0, 0, 1 and then the
        // level.
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        if (streamSlot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            streamSlot.writeToParcel(dest, flags)
        }
        if (subscriptionLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subscriptionLevel.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamSlotInfoUpdateEventDto> = object : Parcelable.Creator<StreamSlotInfoUpdateEventDto> {
            override fun createFromParcel(parcel: Parcel): StreamSlotInfoUpdateEventDto = StreamSlotInfoUpdateEventDto(
                id = parcel.readString()!!,
                titleData = List(parcel.readInt()) { TextBlockDto.CREATOR.createFromParcel(parcel) },
                category = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Category>().createFromParcel(parcel)
                },
                streamSlot = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<SlotDto>().createFromParcel(parcel)
                },
                subscriptionLevel = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<SubscriptionLevelShort>().createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<StreamSlotInfoUpdateEventDto?> = arrayOfNulls(size)
        }
    }
}
