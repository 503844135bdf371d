/*
 * Moves a user's profile, flags and Token between Android components by flattening every field
 * into a Parcel and rebuilding it through the CREATOR fields. Parcel reads are positional and
 * carry no names. writeToParcel and UserCreator.createFromParcel must therefore list fields in the
 * same sequence, including the nested Token and the optional WebSocket.
 */
package com.dravotra.core.auth

import android.os.Parcel
import android.os.Parcelable

data class User(
    val id: String,
    val vkId: String,
    val nick: String,
    val displayName: String,
    val hasAvatar: Boolean,
    val avatarUrl: String,
    val isNew: Boolean,
    val isStreamer: Boolean,
    val blogUrl: String?,
    val token: Token,
    val canViewAdultContent: Boolean,
    val authType: String?,
    val mobilePushNotificationsEnabled: Boolean,
    val mailNotificationsEnabled: Boolean,
    val webSocket: WebSocket?,
    val garviVo: Int,
    val paidFunctionsAvailable: Boolean,
    val isReadyToMakeReview: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(vkId)
        out.writeString(nick)
        out.writeString(displayName)
        // Each flag is stored as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if (hasAvatar) 1 else 0)
        out.writeString(avatarUrl)
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if (isStreamer) 1 else 0)
        // Nullable strings go straight through writeString and come back as null from readString.
        // Non-null fields are read with !!, which throws if a null was ever written.
        out.writeString(blogUrl)
        // Token writes its fields inline into this same Parcel, so Token.CREATOR must read them
        // back at exactly this position.
        token.writeToParcel(out, flags)
        out.writeInt(if (canViewAdultContent) 1 else 0)
        out.writeString(authType)
        out.writeInt(if (mobilePushNotificationsEnabled) 1 else 0)
        out.writeInt(if (mailNotificationsEnabled) 1 else 0)

        // A leading 1 or 0 marks whether WebSocket fields follow, so a null socket costs one int
        // and the reader knows whether to call WebSocket.CREATOR.
        if (webSocket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            webSocket.writeToParcel(out, flags)
        }

        out.writeInt(garviVo)
        out.writeInt(if (paidFunctionsAvailable) 1 else 0)
        out.writeInt(if (isReadyToMakeReview) 1 else 0)
    }

    data class WebSocket(
        val channel: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(channel)
        }

        private class WebSocketCreator : Parcelable.Creator<WebSocket> {

            override fun createFromParcel(parcel: Parcel): WebSocket {
                return WebSocket(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WebSocket?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebSocket> = WebSocketCreator()
        }
    }

    private class UserCreator : Parcelable.Creator<User> {

        /**
         * Reads in the order writeToParcel wrote. For example, a presence int of 0 for webSocket
         * means no channel string is consumed before garviVo is read.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                id = parcel.readString()!!,
                vkId = parcel.readString()!!,
                nick = parcel.readString()!!,
                displayName = parcel.readString()!!,
                hasAvatar = parcel.readInt() != 0,
                avatarUrl = parcel.readString()!!,
                isNew = parcel.readInt() != 0,
                isStreamer = parcel.readInt() != 0,
                blogUrl = parcel.readString(),
                token = Token.CREATOR.createFromParcel(parcel),
                canViewAdultContent = parcel.readInt() != 0,
                authType = parcel.readString(),
                mobilePushNotificationsEnabled = parcel.readInt() != 0,
                mailNotificationsEnabled = parcel.readInt() != 0,
                webSocket = if (parcel.readInt() == 0) null else WebSocket.CREATOR.createFromParcel(parcel),
                garviVo = parcel.readInt(),
                paidFunctionsAvailable = parcel.readInt() != 0,
                isReadyToMakeReview = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> =  UserCreator()
    }
}
