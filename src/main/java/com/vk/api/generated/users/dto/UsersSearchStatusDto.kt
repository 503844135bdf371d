/*
 * Lists the relationship status values for user search, numbered 0 to 8. Each constant's JSON name
 * is the string form of its value. A constant is sent through a Parcel as its enum name.
 */
package com.vk.api.generated.users.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * value keeps the number as an Int; for example, MARRIED has value 4 and JSON name "4". Parcel
 * transfer does not use value.
 */
enum class UsersSearchStatusDto(val value: Int) : Parcelable {
    /**
     * not specified
     */
    @Json(name = "0")
    NOT_SPECIFIED(0),
    /**
     * not married
     */
    @Json(name = "1")
    NOT_MARRIED(1),
    /**
     * in a relationship
     */
    @Json(name = "2")
    RELATIONSHIP(2),
    /**
     * engaged
     */
    @Json(name = "3")
    ENGAGED(3),
    /**
     * married
     */
    @Json(name = "4")
    MARRIED(4),
    /**
     * it's complicated
     */
    @Json(name = "5")
    COMPLICATED(5),
    /**
     * actively searching
     */
    @Json(name = "6")
    ACTIVELY_SEARCHING(6),
    /**
     * in love
     */
    @Json(name = "7")
    IN_LOVE(7),
    /**
     * in a civil union
     */
    @Json(name = "8")
    CIVIL_UNION(8);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because the name is written, a parcel holding "ENGAGED" is rebuilt as ENGAGED whatever
        // its value is, here 3.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersSearchStatusDto> = object : Parcelable.Creator<UsersSearchStatusDto> {
            // The !! makes a null string fail at once, and valueOf throws for any string that
            // names no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<UsersSearchStatusDto?> = arrayOfNulls(size)
        }
    }
}
