/*
 * Holds a city's ID, its name and an optional FIAS ID, read from the JSON keys shown, and makes it
 * Parcelable so Android can pass it between components. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: id, title, then fiasGuid.
 */
package com.vk.api.generated.database.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param id - City ID
 * @param title - City name
 * @param fiasGuid - FIAS ID
 */
data class DatabaseCityByIdDto(
    @Json(name = "id")
    private val id: Int,
    @Json(name = "title")
    private val title: String,
    @Json(name = "fias_guid")
    private val fiasGuid: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(fiasGuid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatabaseCityByIdDto> {
            // Reads the fields in the order they were written. The !! on title throws if the
            // parcel holds a null string where the title should be.
            override fun createFromParcel(parcel: Parcel): DatabaseCityByIdDto = DatabaseCityByIdDto(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                fiasGuid = parcel.readString(),
            )

            override fun newArray(size: Int): Array<DatabaseCityByIdDto?> = arrayOfNulls(size)
        }
    }
}
