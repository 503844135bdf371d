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
        enum class Style {
            PRIVATE,
            SYSTEM
        }
    }
}
