/*
 * Lists the actions a user can take on a chat viewer as a sealed, parcelable hierarchy, so a
 * chosen action can travel in bundles and be matched exhaustively. Objects carry no data, and data
 * classes carry what the action targets.
 */
package live.vkplay.chat.core.presentation.viewers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.vkplay.models.data.ChatStream.ChatMessage

sealed class ViewerActionType : Parcelable {

    @Parcelize
    object Block : ViewerActionType()

    @Parcelize
    object Report : ViewerActionType()

    @Parcelize
    data class GoToChannel(val blogUrl: String) : ViewerActionType()

    /**
     * ChatMessage must itself be Parcelable for Parcelize to build this class.
     */
    @Parcelize
    data class Reply(val message: ChatMessage) : ViewerActionType()

    /**
     * garviVo is nullable, so a mention can be built without it.
     */
    @Parcelize
    data class Mention(
        val authorId: String,
        val nick: String,
        val garviVo: Int?,
    ) : ViewerActionType()

    @Parcelize
    data class Unblock(val authorId: String) : ViewerActionType()

    /**
     * This second sealed level lets code match every moderator case at once or each one alone.
     */
    sealed class ModeratorActions : ViewerActionType() {

        @Parcelize
        object DeleteAllMessages : ModeratorActions()

        @Parcelize
        object Ban : ModeratorActions()

        @Parcelize
        data class CancelTimeout(val isByStream: Boolean) : ModeratorActions()

        @Parcelize
        object CancelBan : ModeratorActions()

        @Parcelize
        object Timeout : ModeratorActions()
    }
}
