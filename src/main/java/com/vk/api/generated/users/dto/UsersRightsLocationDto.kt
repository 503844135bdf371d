/*
 * Holds three optional location strings taken from the JSON keys office, remote and data_center.
 * It copies them through an Android Parcel so the object can be passed between components.
 */
package com.vk.api.generated.users.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UsersRightsLocationDto(
    @Json(name = "office")
    private val office: String? = null,
    @Json(name = "remote")
    private val remote: String? = null,
    @Json(name = "data_center")
    private val dataCenter: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The three strings are written in a fixed order. writeString accepts null, so an absent field
     * comes back as null after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(office)
        dest.writeString(remote)
        dest.writeString(dataCenter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersRightsLocationDto> = object : Parcelable.Creator<UsersRightsLocationDto> {
            // Reads the strings in the same order writeToParcel wrote them. If either order
            // changed, each value would land in the wrong field.
            override fun createFromParcel(parcel: Parcel) = UsersRightsLocationDto(
                office = parcel.readString(),
                remote = parcel.readString(),
                dataCenter = parcel.readString()
            )
            override fun newArray(size: Int): Array<UsersRightsLocationDto?> = arrayOfNulls(size)
        }
    }
}
