/*
 * Describes a link's target as an optional type, owner and item id, and round-trips them through a
 * Parcel in that order. The owner is written as a nested Parcelable and read back with this
 * class's class loader, while the item id is preceded by a presence flag.
 */
package com.vk.api.generated.link.dto

import android.os.Parcel
import android.os.Parcelable
import com.vk.dto.common.id.UserId
import com.squareup.moshi.Json

/**
 * Target of a link.
 *
 * @param type - Target type.
 * @param ownerId - Owner ID.
 * @param itemId - Item ID.
 */
public data class LinkTargetObjectDto(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "owner_id")
    val ownerId: UserId? = null,
    @Json(name = "item_id")
    val itemId: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeParcelable(ownerId, flags)
        // A flag of 0 marks a missing item id; a flag of 1 is followed by the value, which is what
        // the readInt check in createFromParcel expects.
        if (itemId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(itemId)
        }
    }

    public companion object CREATOR : Parcelable.Creator<LinkTargetObjectDto> {
        override fun createFromParcel(parcel: Parcel): LinkTargetObjectDto =
            LinkTargetObjectDto(
                parcel.readString(),
                parcel.readParcelable<UserId>(LinkTargetObjectDto::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        override fun newArray(size: Int): Array<LinkTargetObjectDto?> = arrayOfNulls(size)
    }
}
