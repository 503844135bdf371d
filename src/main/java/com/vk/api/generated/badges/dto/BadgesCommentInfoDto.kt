/*
 * Holds one optional Boolean read from the JSON key is_disabled and moves it through an Android
 * Parcel. writeToParcel and CREATOR must agree on the int layout, so a change to one side needs
 * the same change on the other.
 */
package com.vk.api.generated.badges.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BadgesCommentInfoDto(
    @Json(name = "is_disabled")
    val isDisabled: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            // Presence flag first, then the value as an int
            isDisabled?.let { value ->
                dest.writeInt(1)
                dest.writeInt(if (value) 1 else 0)
            } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgesCommentInfoDto> = object : Parcelable.Creator<BadgesCommentInfoDto> {
            override fun createFromParcel(parcel: Parcel): BadgesCommentInfoDto = BadgesCommentInfoDto(
                isDisabled = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
            )

            override fun newArray(size: Int): Array<BadgesCommentInfoDto?> = arrayOfNulls(size)
        }
    }
}
