/*
 * Pairs a float with a Yoga unit, which Gson reads from the "value" and "unit" JSON fields, and
 * parcels them as the float followed by the unit's name.
 */
package com.vk.api.generated.yoga.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YogaValueDto(
    @SerializedName("value")
    private val value: Float,
    @SerializedName("unit")
    private val unit: YogaUnitDto
) : Parcelable {

    override fun describeContents(): Int = 0

    class ValueCreator : Parcelable.Creator<YogaValueDto> {

        /**
         * Reads in the same order writeToParcel writes: the float first, then the unit name
         * through YogaUnitDto's creator, so changing either side's order breaks the other.
         */
        override fun createFromParcel(parcel: Parcel): YogaValueDto = YogaValueDto(
            value = parcel.readFloat(),
            unit = YogaUnitDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<out YogaValueDto?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(value)
        unit.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YogaValueDto> = ValueCreator()
    }
}
