/*
 * Holds a list of reactions, their total and the current user's optional reaction id, and moves
 * them through a Parcel. writeToParcel emits a length-prefixed run of nested reactions followed by
 * the scalars. createFromParcel reads the same layout, handing each element to the nested creator.
 */
package com.vk.api.generated.likes.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Reactions on an item.
 *
 * @param items - Reaction array
 * @param count - Reaction count
 * @param userReaction - Reaction ID of the current user, if any.
 */
public data class LikesItemReactionsDto(
    @Json(name = "items")
    val items: List<LikesItemReactionDto>,
    @Json(name = "count")
    val count: Int,
    @Json(name = "user_reaction")
    val userReaction: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        writeInt(count)
        // The nullable Int is stored as a 0/1 flag, followed by the value only when it is present:
        // userReaction 5 becomes 1, 5, and null becomes a single 0.
        if (userReaction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userReaction)
        }
    }

    public companion object CREATOR : Parcelable.Creator<LikesItemReactionsDto> {
        override fun createFromParcel(parcel: Parcel): LikesItemReactionsDto {
            val size = parcel.readInt()
            val items = ArrayList<LikesItemReactionDto>(size)
            var index = 0
            // Reads exactly as many elements as were written; an empty list was written as 0 and
            // yields an empty ArrayList.
            while (index != size) {
                items.add(LikesItemReactionDto.CREATOR.createFromParcel(parcel))
                index++
            }
            val count = parcel.readInt()
            val userReaction = if (parcel.readInt() == 0) null else parcel.readInt()
            return LikesItemReactionsDto(items, count, userReaction)
        }

        override fun newArray(size: Int): Array<LikesItemReactionsDto?> = arrayOfNulls(size)
    }
}
