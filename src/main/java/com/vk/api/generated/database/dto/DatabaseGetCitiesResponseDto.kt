/*
 * Wraps the list of cities from a cities query, together with its count field, and makes the pair
 * Parcelable. In the parcel, count comes first, then the list size, then each city as written by
 * DatabaseCityDto.writeToParcel. createFromParcel must read them in exactly that order.
 */
package com.vk.api.generated.database.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json

data class DatabaseGetCitiesResponseDto(
    @Json(name = "count")
    private val count: Int,
    @Json(name = "items")
    val items: List<DatabaseCityDto>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeInt(count)
        // Items are written as their size followed by each city
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatabaseGetCitiesResponseDto> {
            override fun createFromParcel(parcel: Parcel): DatabaseGetCitiesResponseDto {
                // count is kept as it was sent and is not checked against the number of items
                // actually read.
                val count = parcel.readInt()
                val itemsSize = parcel.readInt()
                val items = ArrayList<DatabaseCityDto>(itemsSize)
                var i = 0
                // Loops exactly itemsSize times, so an empty list is written as size 0 and reads
                // back as an empty list.
                while (i != itemsSize) {
                    items.add(DatabaseCityDto.CREATOR.createFromParcel(parcel))
                    i++
                }
                return DatabaseGetCitiesResponseDto(
                    count = count,
                    items = items,
                )
            }

            override fun newArray(size: Int): Array<DatabaseGetCitiesResponseDto?> = arrayOfNulls(size)
        }
    }
}
