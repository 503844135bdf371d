/*
 * Holds an owner's nick and avatar address and copies both to and from a Parcel as two strings,
 * which are read back in the same order they are written.
 */
package ru.sollevel.user.models.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ShortOwnerInfo(
    @Json(name = "nick") val nick: String,
    @Json(name = "avatarUrl") val avatarUrl: String,
) : Parcelable {
    /**
     * A null string in the Parcel throws a NullPointerException here instead of building an object
     * with a null field.
     */
    constructor(parcel: Parcel) : this(
        nick = parcel.readString()!!,
        avatarUrl = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortOwnerInfo?> {
        override fun createFromParcel(parcel: Parcel): ShortOwnerInfo {
            return ShortOwnerInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShortOwnerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
