/*
 * Pairs an integer id with a required title from JSON and parcels them as an int followed by a
 * string.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * City info
 *
 * @param id - City ID
 * @param title - City title
 */
data class BaseCityDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCityDto> = object : Parcelable.Creator<BaseCityDto> {
            // Reads must mirror writeToParcel, int first and then string; the !! throws if the
            // title slot held null, because title is non-nullable.
            override fun createFromParcel(parcel: Parcel): BaseCityDto = BaseCityDto(
                id = parcel.readInt(),
                title = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<BaseCityDto?> = arrayOfNulls(size)
        }
    }
}
