/*
 * Holds one city from JSON, with an optional area, region, country, FIAS ID and importance flag,
 * and makes it Parcelable so Android can pass it between components. writeToParcel writes the
 * seven fields in declaration order, and CREATOR reads them back in that same order, so a field
 * that is added or moved must be changed on both sides together. DatabaseGetCitiesResponseDto
 * calls these two methods directly to pack and unpack each city in its list.
 */
package com.vk.api.generated.database.dto

import android.os.Parcel
import android.os.Parcelable
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.squareup.moshi.Json

/**
 * @param id - City ID
 * @param title - City name
 * @param area - Area name
 * @param region - Region name
 * @param country - Country name
 * @param fiasGuid - FIAS ID
 */
data class DatabaseCityDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "area")
    val area: String? = null,
    @Json(name = "region")
    val region: String? = null,
    @Json(name = "country")
    private val country: String? = null,
    @Json(name = "fias_guid")
    private val fiasGuid: String? = null,
    @Json(name = "important")
    val important: BaseBoolIntDto? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(area)
        dest.writeString(region)
        dest.writeString(country)
        dest.writeString(fiasGuid)
        // The flag is written as a nested Parcelable, which can also be null. It is read back with
        // this class's class loader.
        dest.writeParcelable(important, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatabaseCityDto> {
            override fun createFromParcel(parcel: Parcel): DatabaseCityDto = DatabaseCityDto(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                area = parcel.readString(),
                region = parcel.readString(),
                country = parcel.readString(),
                fiasGuid = parcel.readString(),
                important = parcel.readParcelable(DatabaseCityDto::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<DatabaseCityDto?> = arrayOfNulls(size)
        }
    }
}
