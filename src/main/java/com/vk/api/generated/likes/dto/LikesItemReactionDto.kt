/*
 * Holds one reaction's id and count, mapped from JSON by Moshi and flattened to two plain ints in
 * a Parcel.
 */
package com.vk.api.generated.likes.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Reaction.
 *
 * @param id - Reaction ID.
 * @param count - Reaction count
 */
public data class LikesItemReactionDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "count")
    val count: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The creator reads in this order, id then count; swapping the order on either side would
     * silently exchange the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(count)
    }

    public companion object CREATOR : Parcelable.Creator<LikesItemReactionDto> {
        override fun createFromParcel(parcel: Parcel): LikesItemReactionDto =
            LikesItemReactionDto(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<LikesItemReactionDto?> = arrayOfNulls(size)
    }
}
