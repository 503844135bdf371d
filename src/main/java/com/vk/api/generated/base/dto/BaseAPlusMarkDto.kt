/*
 * Wraps a single nullable string from the JSON key rkn_url and passes it through a Parcel as one
 * string entry.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A+ mark object.
 *
 * @param rknUrl - Url for policy
 */
data class BaseAPlusMarkDto(
    @Json(name = "rkn_url")
    val rknUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            // Parcel.writeString accepts null, so a missing URL round-trips as null without the
            // separate presence int used in BadgesCommentInfoDto.
            dest.writeString(rknUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseAPlusMarkDto> = object : Parcelable.Creator<BaseAPlusMarkDto> {
            override fun createFromParcel(parcel: Parcel): BaseAPlusMarkDto = BaseAPlusMarkDto(
                rknUrl = parcel.readString(),
            )

            override fun newArray(size: Int): Array<BaseAPlusMarkDto?> = arrayOfNulls(size)
        }
    }
}
