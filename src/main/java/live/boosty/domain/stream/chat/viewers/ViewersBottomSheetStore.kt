/*
 * Declares the contract of the viewers bottom sheet store: the intents it accepts, the state it
 * holds and the labels it emits, given as type arguments to e_2. State pairs a flat item list with
 * a grouped ViewersState. ViewersState has five sections (owner, moderators, users, temporary
 * bans, permanent bans), and each section has its own expanded flag. State is Parcelable, so it
 * can be saved and restored.
 */
package live.boosty.domain.stream.chat.viewers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l3.e_2
import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.stream.viewers.ViewersItem

interface ViewersBottomSheetStore :
    e_2<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.Label> {

    sealed class Label {
        object None : Label()
        /**
         * Holds the selected user's id and display name, plus flags for whether the current viewer
         * is a moderator or the owner.
         */
        data class OpenGarvoZo(
            val blog: Blog,
            val idOfOpenUser: String,
            val displayName: String,
            val areYouModerator: Boolean,
            val areYouOwner: Boolean,
        ) : Label()
    }

    @Parcelize
    data class State(
        val userId: String?,
        val items: List<ViewersItem>,
        val viewersState: ViewersState,
    ) : Parcelable {

        /**
         * A null section list is a distinct value from an empty one. The owner section holds at
         * most one viewer.
         */
        @Parcelize
        data class ViewersState(
            val isOwnerExpanded: Boolean,
            val owner: ViewersItem.Viewer?,
            val isModeratorsExpanded: Boolean,
            val moderators: List<ViewersItem.Viewer>?,
            val isUsersExpanded: Boolean,
            val users: List<ViewersItem.Viewer>?,
            val isTemporaryBannedUsersExpanded: Boolean,
            val temporaryBannedUsers: List<ViewersItem.Viewer>?,
            val isPermanentBannedUsersExpanded: Boolean,
            val permanentBannedUsers: List<ViewersItem.Viewer>?,
        ) : Parcelable
    }

    sealed class Intent {
        data class ExpandHeader(val header: ViewersItem.Header) : Intent()
        /**
         * Carries the tapped viewer. The matching label adds the blog and role flags.
         */
        data class OpenGarvoZo(val viewer: ViewersItem.Viewer) : Intent()
        object Close : Intent()
        object Dismiss : Intent()
    }

    sealed class Effect {
        object Started : Effect()
        object Stopped : Effect()
    }
}
