package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Information whether the object is available.
 *
 * @param value - Information whether the object is available: `0` — is not available `1` — is available
 */
enum class BaseBoolIntDto(
    val value: Int,
) : Parcelable {
    @Json(name = "0")
    NO(0),
    @Json(name = "1")
    YES(1),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            // Parcels the constant name, not value, so renaming NO or YES breaks reading parcels
            // written under the old name.
            dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseBoolIntDto> = object : Parcelable.Creator<BaseBoolIntDto> {
            // valueOf throws IllegalArgumentException for an unknown name.
            override fun createFromParcel(parcel: Parcel): BaseBoolIntDto = BaseBoolIntDto.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BaseBoolIntDto?> = arrayOfNulls(size)
        }
    }
}
