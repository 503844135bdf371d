/*
 * Carries two required strings and one optional string from JSON and flattens them into a Parcel
 * as three strings in declaration order. CREATOR reads them back in that same order, so reordering
 * on one side only would silently swap amount and backgroundColor.
 */
package com.vk.api.generated.badges.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BadgesDonutInfoDto(
    @Json(name = "amount")
    val amount: String,
    @Json(name = "background_color")
    val backgroundColor: String,
    @Json(name = "comment_text")
    val commentText: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(amount)
            dest.writeString(backgroundColor)
            dest.writeString(commentText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgesDonutInfoDto> = object : Parcelable.Creator<BadgesDonutInfoDto> {
            // The !! calls throw if a null string is read for amount or backgroundColor, since
            // both are non-nullable; only commentText may come back as null.
            override fun createFromParcel(parcel: Parcel): BadgesDonutInfoDto = BadgesDonutInfoDto(
                amount = parcel.readString()!!,
                backgroundColor = parcel.readString()!!,
                commentText = parcel.readString(),
            )

            override fun newArray(size: Int): Array<BadgesDonutInfoDto?> = arrayOfNulls(size)
        }
    }
}
