/*
 * Holds a message that Moshi decodes with a generated adapter and that Parcelize lets travel as a
 * Parcelable. Only type is required, so any other key missing from the JSON decodes as null.
 */
package com.dravotra.core.auth

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ResponseUserChannelMessageDto(
    @Json(name = "type") val type: String,
    @Json(name = "isPermanent") val isPermanent: Boolean?,
    @Json(name = "isTemporary") val isTemporary: Boolean?,
    @Json(name = "isByStream") val isByStream: Boolean?,
    @Json(name = "remainingTime") val remainingTime: Long?,
    @Json(name = "notifySubscription") val notifySubscription: Boolean?
): Parcelable {

    /**
     * Pairs each constant with the string that getKey returns; for example, CHAT_BAN gives
     * "chat_ban".
     */
    enum class Type(private val key: String) {
        CHAT_BAN("chat_ban"),
        CHAT_UNBAN("chat_unban")
        ;

        fun getKey(): String {
            return key
        }
    }

}
