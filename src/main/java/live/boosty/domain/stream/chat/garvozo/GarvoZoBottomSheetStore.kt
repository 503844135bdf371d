/*
 * Defines the contract of an MVI store behind a bottom sheet about a chat viewer. Bootstrap has a
 * single Init case. Actions cover refresh, reload, picking a timeout duration and clicking a
 * viewer action. The state is nothing but a list of GarvoZoItem rows. Most labels ask the screen
 * to open a block, ban, timeout, cancel or delete-messages alert for a user id and name.
 */
package live.boosty.domain.stream.chat.garvozo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import live.boosty.presentation.stream.garvozo.ViewerActionType
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import mvi.MviStore

internal interface GarvoZoBottomSheetStore :
    MviStore<GarvoZoBottomSheetStore.Action, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Label> {

    sealed class Bootstrap {
        object Init : Bootstrap()
    }

    sealed class Action {
        object Refresh : Action()
        object Reload : Action()
        /**
         * The chosen TimeoutDuration is the same type that OpenModeratorTimeoutAlert carries to
         * the screen.
         */
        data class AssignTimeoutSelected(val timeoutDuration: TimeoutDuration) : Action()
        data class ActionClicked(val viewerActionType: ViewerActionType) : Action()
    }

    /**
     * The item list is the whole state and is parcelled on save, so every GarvoZoItem must be
     * parcelable.
     */
    @Parcelize
    data class State(
        val items: List<GarvoZoItem>,
    ) : Parcelable {
        companion object {
            // Three loading rows followed by a loading header.
            val initialItems = List(3) { GarvoZoItem.Loading } + listOf(GarvoZoItem.HeaderLoading)
        }
    }
    sealed class Label {
        object Back : Label()
        object Close : Label()
        object Dismiss : Label()
        object Share : Label()
        /**
         * OpenBlockAlert names its second field userName, while every moderator alert names it
         * displayName.
         */
        data class OpenBlockAlert(val userId: String, val userName: String) : Label()
        data class OpenModeratorBanAlert(val userId: String, val displayName: String) : Label()
        data class OpenModeratorTimeoutAlert(val userId: String, val displayName: String, val timeoutDuration: TimeoutDuration) : Label()
        data class OpenModeratorCancelBanAlert(val userId: String, val displayName: String) : Label()
        data class OpenModeratorCancelTimeoutAlert(val userId: String, val displayName: String, val isByStream: Boolean) : Label()
        data class OpenModeratorDeleteAllMessagesAlert(val userId: String, val displayName: String) : Label()
        data class OpenChatRestrictDialog(val blog: Blog) : Label()
        /**
         * Action and Label both declare a nested ActionClicked holding a ViewerActionType, so
         * outside code has to qualify the name to tell the two apart.
         */
        data class ActionClicked(val action: ViewerActionType) : Label()
    }
}
