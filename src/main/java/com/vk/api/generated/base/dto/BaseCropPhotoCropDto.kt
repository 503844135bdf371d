/*
 * Holds four float coordinates taken from JSON and parcels them as four consecutive floats, in the
 * order x, y, x2, y2.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Source coordinates for the cropped photo
 *
 * @param x - X coordinate
 * @param y - Y coordinate
 * @param x2 - Width coordinate
 * @param y2 - Height coordinate
 */
data class BaseCropPhotoCropDto(
    @Json(name = "x")
    val x: Float,
    @Json(name = "y")
    val y: Float,
    @Json(name = "x2")
    val x2: Float,
    @Json(name = "y2")
    val y2: Float,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads in this same order. Because all four values are floats, a
            // mismatch would not fail but would silently swap coordinates: if x=0.1 and y=0.2 are
            // written and y is read first, y becomes 0.1.
            dest.writeFloat(x)
            dest.writeFloat(y)
            dest.writeFloat(x2)
            dest.writeFloat(y2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCropPhotoCropDto> = object : Parcelable.Creator<BaseCropPhotoCropDto> {
            override fun createFromParcel(parcel: Parcel): BaseCropPhotoCropDto = BaseCropPhotoCropDto(
                x = parcel.readFloat(),
                y = parcel.readFloat(),
                x2 = parcel.readFloat(),
                y2 = parcel.readFloat(),
            )

            override fun newArray(size: Int): Array<BaseCropPhotoCropDto?> = arrayOfNulls(size)
        }
    }
}
