/*
 * Wraps a user search result made of a required count and a list of full user records. It is
 * passed through a Parcel as the count, then the list size, then each item as a nested Parcelable.
 */
package com.vk.api.generated.users.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UsersSearchResponseDto(
    @Json(name = "count")
    val count: Int,
    @Json(name = "items")
    val items: List<UsersUserFullDto>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        // The size prefix tells createFromParcel how many items to read back. It is separate from
        // count, which is copied through unchanged.
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersSearchResponseDto> = object : Parcelable.Creator<UsersSearchResponseDto> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): UsersSearchResponseDto {
                val count = parcel.readInt()
                val size = parcel.readInt()
                val list = ArrayList<UsersUserFullDto?>(size)
                repeat(size) {
                    // Items are read with this class's class loader so that the nested
                    // UsersUserFullDto type can be resolved.
                    list.add(parcel.readParcelable(UsersSearchResponseDto::class.java.classLoader))
                }
                // The cast gives the list the type List<UsersUserFullDto> without checking its
                // elements.
                return UsersSearchResponseDto(count, list as List<UsersUserFullDto>)
            }
            override fun newArray(size: Int): Array<UsersSearchResponseDto?> = arrayOfNulls(size)
        }
    }
}
