/*
 * Groups the chat event payloads under one sealed parent, so callers can branch on the concrete
 * type with an exhaustive when. Each subtype is a parcelable data class with one field, read and
 * written by its own generated Moshi adapter.
 */
package live.sollevel.chatapi.centrifuge

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import live.sollevel.models.data.chat.ChatMessageDto

sealed class ResponseChatMessageEvent {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ResponseDeleteMessageEvent(
        @Json(name = "id") val id: String,
    ) : ResponseChatMessageEvent(), Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ResponseMessageEvent(
        @Json(name = "data") val data: ChatMessageDto,
    ) : ResponseChatMessageEvent(), Parcelable

    /**
     * Carries the identifiers of several messages, each wrapped in MessageId.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ResponseCleanMessagesEvent(
        @Json(name = "messages") val messages: List<MessageId>,
    ) : ResponseChatMessageEvent(), Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ResponseCleanUserMessagesEvent(
        @Json(name = "userId") val userId: String,
    ) : ResponseChatMessageEvent(), Parcelable
}
