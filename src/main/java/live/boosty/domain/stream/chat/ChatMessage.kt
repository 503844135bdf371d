/*
 * Holds one chat message, parcelable and read from JSON: author, body as ChatTextBlock pieces,
 * optional PRIVATE or SYSTEM styles and display flags, unselected and with mention frames on by
 * default.
 */
package live.boosty.domain.stream.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.chat.IAuthor

@Parcelize
@JsonClass(generateAdapter = true)
data class ChatMessage(
    val id: String,
    val createdAt: Long,
    val isLoading: Boolean,
    val author: IAuthor,
    val styles: List<Style>?,
    val data: List<ChatTextBlock>,
    val isSmileAnimationEnabled: Boolean,
    val isSelected: Boolean = false,
    val isMentionsFrameEnabled: Boolean = true,
) : Parcelable {
    enum class Style {
        PRIVATE,
        SYSTEM
    }
}
