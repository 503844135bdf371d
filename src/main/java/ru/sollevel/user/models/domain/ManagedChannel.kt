/*
 * Describes a channel the user manages by its role, an address string and its owner. It copies the
 * channel through a Parcel field by field and nests the owner's own parcel form inline.
 */
package ru.sollevel.user.models.domain

import access.AccessRole

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ManagedChannel(
    @Json(name = "accessRole") val accessRole: AccessRole,
    @Json(name = "channelUrl") val channelUrl: String,
    @Json(name = "owner") val owner: ShortOwnerInfo,
): Parcelable {
    /**
     * Throws if the stored role name is not an AccessRole constant or if a string reads back null.
     * The owner is read last because writeToParcel writes it last, with no presence marker.
     */
    constructor(parcel: Parcel) : this(
        accessRole = AccessRole.valueOf(parcel.readString()!!),
        channelUrl = parcel.readString()!!,
        owner = ShortOwnerInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessRole.name)
        parcel.writeString(channelUrl)
        owner.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagedChannel?> {
        override fun createFromParcel(parcel: Parcel): ManagedChannel {
            return ManagedChannel(parcel)
        }

        override fun newArray(size: Int): Array<ManagedChannel?> {
            return arrayOfNulls(size)
        }
    }
}
