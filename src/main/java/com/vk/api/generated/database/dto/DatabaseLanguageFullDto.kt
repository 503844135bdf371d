/*
 * Holds a language's ID and native name, plus optional English and Russian names and a version
 * number, read from JSON and made Parcelable. The strings are written to the parcel as they are,
 * because a Parcel string can be null. The nullable Int version is written with a presence flag in
 * front of it. createFromParcel reads every field in the order that writeToParcel writes it.
 */
package com.vk.api.generated.database.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param id - Language ID
 * @param nativeName - Native language name
 * @param englishName - English name of the language
 * @param russianName - Russian name of the language
 * @param version - Version
 */
data class DatabaseLanguageFullDto(
    @Json(name = "id")
    private val id: Int,
    @Json(name = "native_name")
    private val nativeName: String,
    @Json(name = "english_name")
    private val englishName: String? = null,
    @Json(name = "russian_name")
    private val russianName: String? = null,
    @Json(name = "version")
    private val version: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeInt(id)
        dest.writeString(nativeName)
        dest.writeString(englishName)
        dest.writeString(russianName)
        // A flag of 0 means no version follows, and a flag of 1 comes before the value, so null
        // and 0 stay distinct. For example, version 7 is written as 1, 7, and null is written as 0
        // alone.
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(version)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatabaseLanguageFullDto> {
            override fun createFromParcel(parcel: Parcel): DatabaseLanguageFullDto = DatabaseLanguageFullDto(
                id = parcel.readInt(),
                nativeName = parcel.readString()!!,
                englishName = parcel.readString(),
                russianName = parcel.readString(),
                version = if (parcel.readInt() != 0) parcel.readInt() else null,
            )

            override fun newArray(size: Int): Array<DatabaseLanguageFullDto?> = arrayOfNulls(size)
        }
    }
}
