/*
 * Declares the contract of an MVIKotlin store for a bottom sheet. Intents bring screen open and
 * close signals and the user's choices in, State holds the list of items to render, and Effects
 * are one-off commands for alerts, dialogs, menus and closing. Effects stay outside the parcelable
 * State, so only the item list is carried across a save and restore.
 */
package live.sollevel.chat.domain.garvozo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import com.arkivanov.mvikotlin.core.store.Store
import live.boosty.presentation.stream.garvozo.ViewerActionType
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import live.sollevel.models.domain.dashboard.Blog

/**
 * The Effect type takes MVIKotlin's label slot, so effects are published to subscribers instead of
 * being kept in the state.
 */
interface GarvoZoBottomSheetStore : Store<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect> {

    /**
     * Bootstrap is the single data-less Start object, so it can only signal that startup happened.
     */
    sealed class Bootstrap {
        object Start : Bootstrap()
    }

    /**
     * Two intents are payload-free open and close signals. The other two carry the chosen
     * ViewerActionType or TimeoutDuration.
     */
    sealed class Intent {
        object ScreenOpened : Intent()
        object ScreenClosed : Intent()
        data class ActionClicked(val viewerActionType: ViewerActionType) : Intent()
        data class AssignTimeoutSelected(val timeoutDuration: TimeoutDuration) : Intent()
    }

    sealed class Effect {
        data class ActionClickedEffect(
            val type: ViewerActionType,
        ) : Effect()
        object Close : Effect()
        object Dismiss : Effect()
        object OpenModeratorMenu : Effect()
        object OpenUserMenu : Effect()
        data class OpenHistoryMessages(@JvmField val blogUrl: String, @JvmField val userId: String) : Effect()
        data class OpenModeratorBanAlert(
            @JvmField
            val userId: String,
            @JvmField
            val displayName: String,
        ) : Effect()

        /**
         * Unlike the ban alert, this effect also carries the TimeoutDuration next to the user id
         * and display name.
         */
        data class OpenModeratorTimeoutAlert(
            @JvmField
            val userId: String,
            @JvmField
            val displayName: String,
            @JvmField
            val timeoutDuration: TimeoutDuration,
        ) : Effect()

        data class OpenModeratorCancelBanAlert(
            @JvmField
            val userId: String,
            @JvmField
            val displayName: String,
        ) : Effect()

        data class OpenModeratorDeleteAllMessagesAlert(
            @JvmField
            val userId: String,
            @JvmField
            val displayName: String,
        ) : Effect()

        data class OpenModeratorCancelTimeoutAlert(
            @JvmField
            val userId: String,
            @JvmField
            val displayName: String,
            @JvmField
            val isByStream: Boolean,
        ) : Effect()

        data class OpenBlockAlert(
            @JvmField
            val userId: String,
            @JvmField
            val userName: String,
        ) : Effect()
        data class OpenChatRestrictDialog(
            @JvmField
            val blog: Blog,
        ) : Effect()
    }

    /**
     * Parcelable so the item list can be saved in a Bundle and restored with the sheet; every
     * GarvoZoItem placed in it must be parcelable too.
     */
    @Parcelize
    data class State(
        @JvmField
        val items: List<GarvoZoItem>
    ) : Parcelable {
        companion object {
            // Placeholder items: a header followed by three loading rows
            @JvmStatic val loadingItems = listOf(GarvoZoItem.HeaderLoading) + List(3) { GarvoZoItem.Loading }
        }
    }
}
