/*
 * Holds an access token and a refresh token with the time they stop being valid, and lets Android
 * pass the pair between components as a Parcelable.
 */
package com.dravotra.core.auth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class Token(
    val accessToken: String,
    val refreshToken: String,
    val validUntil: LocalDateTime
): Parcelable{
    class TokenCreator : Parcelable.Creator<Token>{
        /**
         * Reads the fields in the order writeToParcel writes them, and a null string throws from
         * the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): Token {
            val token = Token(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime
            )
            return token
        }
        override fun newArray(size: Int): Array<Token?> = arrayOfNulls<Token?>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(accessToken)
        out.writeString(refreshToken)
        out.writeSerializable(validUntil)
    }

    companion object{
        @JvmField val CREATOR = TokenCreator()
    }
}
