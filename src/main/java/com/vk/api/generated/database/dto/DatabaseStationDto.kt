/*
 * Holds a station's ID and name, with an optional city ID and color, read from JSON and made
 * Parcelable. The nullable cityId is stored as a presence flag followed by its value, while the
 * strings are stored as they are.
 */
package com.vk.api.generated.database.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param id - Station ID
 * @param name - Station name
 * @param cityId - City ID
 * @param color - Color
 */
data class DatabaseStationDto(
    @Json(name = "id")
    private val id: Int,
    @Json(name = "name")
    private val name: String,
    @Json(name = "city_id")
    private val cityId: Int? = null,
    @Json(name = "color")
    private val color: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeInt(id)
        dest.writeString(name)
        if (cityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cityId)
        }
        dest.writeString(color)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatabaseStationDto> {
            override fun createFromParcel(parcel: Parcel): DatabaseStationDto = DatabaseStationDto(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                cityId = if (parcel.readInt() != 0) parcel.readInt() else null,
                color = parcel.readString(),
            )

            override fun newArray(size: Int): Array<DatabaseStationDto?> = arrayOfNulls(size)
        }
    }
}
