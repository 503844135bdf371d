/*
 * Lists the sex filter values for user search, each holding the number used as its JSON name. A
 * constant passes through a Parcel as its enum name.
 */
package com.vk.api.generated.users.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

enum class UsersSearchSexDto(val value: Int) : Parcelable {
    /**
     * any
     */
    @Json(name = "0")
    ANY(0),
    /**
     * female
     */
    @Json(name = "1")
    FEMALE(1),
    /**
     * male
     */
    @Json(name = "2")
    MALE(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum name is written, not value, so renaming a constant changes the string that
        // createFromParcel expects.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersSearchSexDto> = object : Parcelable.Creator<UsersSearchSexDto> {
            // valueOf throws for a string that matches no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<UsersSearchSexDto?> = arrayOfNulls(size)
        }
    }
}
