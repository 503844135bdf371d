/*
 * Holds two optional seller strings taken from JSON and moves them through a Parcel. Both are
 * written with writeString, which accepts null, and read back in the same order with readString,
 * so absent values survive the round trip as null.
 */
package com.vk.api.generated.link.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Seller product properties.
 *
 * @param ownerName - Seller name.
 * @param faviconLink - Link to the favicon.
 */
public data class LinkSellerProductPropertiesDto(
    @Json(name = "owner_name")
    val ownerName: String? = null,
    @Json(name = "favicon_link")
    val faviconLink: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ownerName)
        writeString(faviconLink)
    }

    public companion object CREATOR : Parcelable.Creator<LinkSellerProductPropertiesDto> {
        override fun createFromParcel(parcel: Parcel): LinkSellerProductPropertiesDto =
            LinkSellerProductPropertiesDto(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<LinkSellerProductPropertiesDto?> = arrayOfNulls(size)
    }
}
