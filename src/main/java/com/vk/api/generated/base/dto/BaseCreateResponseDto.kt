/*
 * Holds the single integer id from JSON and parcels it as one int.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Response model
 */
data class BaseCreateResponseDto(
    @Json(name = "id")
    val id: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            // The id is written as a raw int, so every Int value, including negatives, round-trips
            // unchanged.
            dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCreateResponseDto> = object : Parcelable.Creator<BaseCreateResponseDto> {
            override fun createFromParcel(parcel: Parcel): BaseCreateResponseDto = BaseCreateResponseDto(
                id = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<BaseCreateResponseDto?> = arrayOfNulls(size)
        }
    }
}
