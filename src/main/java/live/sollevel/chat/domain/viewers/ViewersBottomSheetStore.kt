/*
 * Declares the contract of an MVIKotlin store for a bottom sheet of viewers. Intents go in, a
 * Parcelable State comes out, and News carries one-off events. State groups viewers into owner,
 * moderators, users and two kinds of banned users, and each group has its own expanded flag.
 */
package live.sollevel.chat.domain.viewers

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.stream.viewers.ViewersItem
import live.sollevel.models.domain.dashboard.Blog

interface ViewersBottomSheetStore : Store<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News> {

    sealed class Intent {
        object Refresh : Intent()
        /**
         * Carries the tapped header so the store can tell which group's expanded flag in
         * ViewersState it concerns.
         */
        data class ExpandHeader(val header: ViewersItem.Header) : Intent()
        data class OpenGarvoZo(val viewer: ViewersItem.Viewer) : Intent()
        object Dismiss : Intent()
    }

    sealed class News {
        /**
         * Sent as a one-off event rather than kept in State, carrying the blog and the chosen
         * viewer's uuid, name and permission flags.
         */
        data class OpenGarvoZoNews(
            val blog: Blog,
            val bloggerUuid: String,
            val bloggerName: String,
            val isOwnerChannel: Boolean,
            val isBanAllowed: Boolean,
        ) : News()
        object Loading : News()
    }

    /**
     * Parcelable, together with the nested ViewersState, so the whole state can be written to a
     * Bundle.
     */
    @Parcelize
    data class State(
        val userId: String?,
        val items: List<ViewersItem>,
        val viewersState: ViewersState,
    ) : Parcelable {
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

    sealed class Action {
        object Back : Action()
        object Close : Action()
    }
}
