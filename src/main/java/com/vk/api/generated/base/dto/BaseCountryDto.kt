/*
 * Holds a country's integer id and required title from JSON and writes them to a Parcel as an int
 * followed by a string.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Country info
 *
 * @param id - Country ID
 * @param title - Country title
 */
data class BaseCountryDto(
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
        val CREATOR: Parcelable.Creator<BaseCountryDto> = object : Parcelable.Creator<BaseCountryDto> {
            // Any change to the field order in writeToParcel must be repeated here, or the id
            // would be read from the string's bytes.
            override fun createFromParcel(parcel: Parcel): BaseCountryDto = BaseCountryDto(
                id = parcel.readInt(),
                title = parcel.readString()!!,
            )

            // Used when a Parcel restores an array of these objects; every slot starts as null
            // until it is filled.
            override fun newArray(size: Int): Array<BaseCountryDto?> = arrayOfNulls(size)
        }
    }
}
