/*
 * Defines two chat payloads that Moshi builds from JSON and that can also be written to an Android
 * Parcel, grouped under one sealed parent. ResponseFixedMessage holds an optional pinned message
 * with optional reaction counts, and ResponseChatMessageDto holds an optional chat message with
 * optional userId and id. Each class has a required type string. Each writeToParcel emits fields
 * in a fixed order that its CREATOR reads back in the same order, so any field change has to be
 * made in both places.
 */
package founder.service.api.catalog.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import live.sollevel.models.data.ChatStream

/**
 * type is the only member each subtype must supply, and both subclasses take it as a non-null
 * constructor field.
 */
sealed class ResponseChatCentrifuge() : Parcelable {
    abstract val type: String

        @SuppressLint("ParcelCreator")
        @JsonClass(generateAdapter = true)
        data class ResponseFixedMessage(
            //Сообщение
            @Json(name = "data") val data: PinnedMessageDto?,
            @Json(name = "reactions") val reactions: List<ReactionCount>?,
            @Json(name = "type") override val type: String,
            @Json(name = "id") val id: String?,

            ) : ResponseChatCentrifuge() {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout: a data flag (0 for null, or 1 followed by the PinnedMessageDto bytes), then
             * a reactions flag (0, or 1 then the count then each item), then type, then id. With
             * two reactions that section is 1, 2, item, item. An empty list writes 1, 0 and reads
             * back as an empty list, not null.
             */
            override fun writeToParcel(p0: Parcel, p1: Int) {
                // 0 marks null, 1 marks a value that follows
                if(data == null) p0.writeInt(0)
                else {
                    p0.writeInt(1)
                    // The nested payload is written inline, so PinnedMessageDto's reader must
                    // consume exactly these bytes or every later field is read from the wrong
                    // offset.
                    data.writeToParcel(p0, p1)
                }

                if(reactions == null) p0.writeInt(0)
                else {
                    p0.writeInt(1)
                    // The count comes before the items so the reader knows how many ReactionCount
                    // entries to read.
                    p0.writeInt(reactions.size)
                    reactions.forEach { it.writeToParcel(p0, p1) }
                }
                p0.writeString(type)
                p0.writeString(id)
            }

            companion object CREATOR : Parcelable.Creator<ResponseFixedMessage> {
                /**
                 * Reads in the order writeToParcel wrote. Kotlin evaluates named arguments in
                 * call-site order, which here matches the write order.
                 */
                override fun createFromParcel(parcel: Parcel): ResponseFixedMessage {

                    return ResponseFixedMessage(
                        data =
                        if (parcel.readInt() == 0) null
                        else PinnedMessageDto.createFromParcel(parcel),
                        reactions =
                        if (parcel.readInt() == 0) null
                        else {
                            // List(n) runs the lambda n times in index order, and each run
                            // consumes one ReactionCount from the parcel. A count of 0 gives an
                            // empty list.
                            List<ReactionCount>(parcel.readInt()) {
                                ReactionCount.createFromParcel(parcel)
                            }
                        },
                        type = parcel.readString()!!,
                        id = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ResponseFixedMessage?> {
                    return arrayOfNulls(size)
                }

            }
            /**
             * Each constant holds a fixed string in key. type stays a plain String, so values
             * outside these keys still deserialize.
             */
            enum class Type(
                val key: String,
            ){
                REACTION("chat_pinned_message_reaction"),
                PIN("chat_pinned_message_pin"),
                UNPIN("chat_pinned_message_unpin"),
                EDIT("chat_pinned_message_edit"),

            }
        }

        @SuppressLint("ParcelCreator")
        @JsonClass(generateAdapter = true)
        data class ResponseChatMessageDto(
            //Сообщение
            @Json(name = "data") val data: ChatStream.ChatMessageDto?,
            @Json(name = "type") override val type: String,
            @Json(name = "userId") val userId: String?,
            @Json(name = "id") val id: String?,
            ) : ResponseChatCentrifuge() {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Same flag scheme for data, followed by three strings in the order type, userId, id.
             */
            override fun writeToParcel(p0: Parcel, p1: Int) {
                if(data == null) p0.writeInt(0)
                else {
                    p0.writeInt(1)
                    data.writeToParcel(p0, p1)
                }

                p0.writeString(type)
                p0.writeString(userId)
                p0.writeString(id)
            }


            companion object CREATOR : Parcelable.Creator<ResponseChatMessageDto> {
                /**
                 * Mirrors writeToParcel: the flag and optional ChatMessageDto first, then type,
                 * userId and id.
                 */
                override fun createFromParcel(parcel: Parcel): ResponseChatMessageDto {
                    return ResponseChatMessageDto(
                        data =
                        if (parcel.readInt() == 0) null
                        else ChatStream.ChatMessageDto.createFromParcel(parcel),
                        type = parcel.readString()!!,
                        userId = parcel.readString(),
                        id = parcel.readString(),

                        )
                }

                override fun newArray(size: Int): Array<ResponseChatMessageDto?> {
                    return arrayOfNulls(size)
                }


            }
            /**
             * Each constant holds a fixed string in key, independent of the String-typed type
             * field.
             */
            enum class Type(
                val key: String,
            ){
                MESSAGE ("message"),
                DELETE_MESSAGE("delete_message"),
                CLEAN_CHAT_MESSAGES ("clean_chat_messages")
            }
        }
}
