package live.sollevel.models.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.chat.ChatMessageFlags
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.textblock.TextBlock

interface ChatStream {
    /**
     * Both Parcelize and a generated Moshi adapter serialize this; the four trailing flags fall
     * back to false.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ChatMessage(
        val id: String,
        val createdAt: Long,
        val isLoading: Boolean,
        val author: IAuthor,
        val parent: ChatMessage?,
        val flags: ChatMessageFlags?,
        val styles: List<Style>?,
        val data: List<TextBlock>,
        val isSmileAnimationEnabled: Boolean,
        val isTimeSendingMessageEnabled: Boolean,
        val isSelected: Boolean = false,
        val isMentionsFrameEnabled: Boolean = false,
        val isYourParentMessage: Boolean = false,
        val isDeleted: Boolean = false,
    ) : Parcelable {
        /**
         * The Java callers' form of the constructor with defaults: all fields, then the default
         * mask (a set bit from 10 to 13 gives that flag its default, false) and an unused marker.
         */
        constructor(
            id: String, createdAt: Long, isLoading: Boolean, author: IAuthor, parent: ChatMessage?,
            flags: ChatMessageFlags?, styles: List<Style>?, data: List<TextBlock>,
            isSmileAnimationEnabled: Boolean, isTimeSendingMessageEnabled: Boolean, isSelected: Boolean,
            isMentionsFrameEnabled: Boolean, isYourParentMessage: Boolean, isDeleted: Boolean,
            mask: Int, marker: Any?,
        ) : this(
            id, createdAt, isLoading, author, parent, flags, styles, data, isSmileAnimationEnabled,
            isTimeSendingMessageEnabled,
            isSelected = isSelected && mask and (1 shl 10) == 0,
            isMentionsFrameEnabled = isMentionsFrameEnabled && mask and (1 shl 11) == 0,
            isYourParentMessage = isYourParentMessage && mask and (1 shl 12) == 0,
            isDeleted = isDeleted && mask and (1 shl 13) == 0,
        )

        enum class Style {
            PRIVATE,
            SYSTEM
        }

        /**
         * The Java reducers and mappers copy a ChatMessage with the parent and four flags, followed
         * by the default mask over all fields: a set bit keeps the own value.
         */
        companion object {
            @JvmStatic
            @JvmName("copy\$default")
            fun copyDefault(
                message: ChatMessage,
                parent: ChatMessage?,
                isSmileAnimationEnabled: Boolean,
                isTimeSendingMessageEnabled: Boolean,
                isSelected: Boolean,
                isDeleted: Boolean,
                mask: Int,
            ): ChatMessage = message.copy(
                parent = if (mask and (1 shl 4) != 0) message.parent else parent,
                isSmileAnimationEnabled = if (mask and (1 shl 8) != 0) message.isSmileAnimationEnabled else isSmileAnimationEnabled,
                isTimeSendingMessageEnabled = if (mask and (1 shl 9) != 0) message.isTimeSendingMessageEnabled else isTimeSendingMessageEnabled,
                isSelected = if (mask and (1 shl 10) != 0) message.isSelected else isSelected,
                isDeleted = if (mask and (1 shl 13) != 0) message.isDeleted else isDeleted,
            )

            @JvmStatic
            @JvmName("copy")
            fun copyKeepingMask(
                message: ChatMessage,
                parent: ChatMessage?,
                isSmileAnimationEnabled: Boolean,
                isTimeSendingMessageEnabled: Boolean,
                isSelected: Boolean,
                isDeleted: Boolean,
                mask: Int,
            ): ChatMessage = copyDefault(message, parent, isSmileAnimationEnabled, isTimeSendingMessageEnabled, isSelected, isDeleted, mask)
        }
    }
}
