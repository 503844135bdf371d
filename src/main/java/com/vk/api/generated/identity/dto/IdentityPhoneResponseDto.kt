/*
 * Carries an id and a phone number whose JSON field names are set for Moshi, and copies both
 * across an Android Parcel so the object can be passed between components.
 */
package com.vk.api.generated.identity.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * It contains user phone number.
 */
public data class IdentityPhoneResponseDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "phone")
    val phone: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes id first and phone second; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(phone)
    }

    public companion object CREATOR : Parcelable.Creator<IdentityPhoneResponseDto> {
        /**
         * The non-null assertion means a parcel holding a null string here throws instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel): IdentityPhoneResponseDto =
            IdentityPhoneResponseDto(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<IdentityPhoneResponseDto?> = arrayOfNulls(size)
    }
}
