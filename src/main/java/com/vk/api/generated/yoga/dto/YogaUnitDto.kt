/*
 * Lists the four Yoga units; Gson maps each to the JSON string "0" to "3", while parceling stores
 * the constant's name instead, so the JSON and parcel forms differ.
 */
package com.vk.api.generated.yoga.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class YogaUnitDto(private val value: Int) : Parcelable {
    @SerializedName("0")
    UNDEFINED(0),

    @SerializedName("1")
    POINT(1),

    @SerializedName("2")
    PERCENT(2),

    @SerializedName("3")
    AUTO(3);

    override fun describeContents(): Int = 0

    class UnitCreator: Parcelable.Creator<YogaUnitDto> {
        /**
         * Expects the name written by writeToParcel, e.g. "PERCENT"; valueOf throws for any other
         * name, and !! throws if the string is null.
         */
        override fun createFromParcel(parcel: Parcel): YogaUnitDto = parcel.readString().let { str ->
            YogaUnitDto.valueOf(str!!)
        }

        override fun newArray(size: Int): Array<out YogaUnitDto?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YogaUnitDto> = UnitCreator()
    }
}
