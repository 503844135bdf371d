/*
 * Carries a visible width and height in dp and lets Android pass them through a Parcel as two
 * ints.
 */
package com.dravotra.core.ext

import android.os.Parcel
import android.os.Parcelable

/**
 * Класс с размером видимой части
 * @param widthDp видимая ширина в dp
 * @param heightDp видимая высота в dp
 */
data class DisplaySize(val widthDp: Int, val heightDp: Int) : Parcelable {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplaySize> {
            override fun createFromParcel(parcel: Parcel): DisplaySize {
                return DisplaySize(parcel)
            }

            override fun newArray(size: Int): Array<DisplaySize?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The no-argument form falls back to 360 by 480 dp.
     */
    constructor() : this(
        widthDp = 360,
        heightDp = 480,
    )

    /**
     * Width is read before height, matching the order writeToParcel writes them. Swapping either
     * side would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        widthDp = parcel.readInt(),
        heightDp = parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.widthDp)
        dest.writeInt(this.heightDp)
    }
}
