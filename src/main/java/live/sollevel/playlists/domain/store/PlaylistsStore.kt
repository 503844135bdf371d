/*
 * Declares the contract of an MVIKotlin store for the playlists screen: the intents it accepts,
 * the parcelable state it exposes and the one-off effects it emits. Each intent also serves as a
 * named analytics event by delegating to an event factory. A separate action type requests that
 * the playlists be loaded.
 */
package live.sollevel.playlists.domain.store

import store.logging.NamedIntent
import android.os.Parcelable

import com.dravotra.core.strings.ResourceString

import reflect.cache.AnalyticsEventFactory

import kotlinx.parcelize.Parcelize

import live.sollevel.models.domain.playlist.Playlist
import live.sollevel.playlists.presentation.delegate.PlaylistItem

import com.arkivanov.mvikotlin.core.store.Store

interface PlaylistsStore :
    Store<PlaylistsStore.Intent, PlaylistsStore.State, PlaylistsStore.Effect> {

    @Parcelize
    data class State(
        val playlistsItems: List<PlaylistItem>,
        val isLoading: Boolean,
    ) : Parcelable {
        companion object {
            /**
             * A single loading-shimmer row, usable as the item list while nothing is loaded yet.
             */
            val SHIMMER_PLACEHOLDERS = listOf(PlaylistItem.LoadingShimmers)
        }
    }

    sealed class Intent {
        object RetryClick : Intent(), NamedIntent by AnalyticsEventFactory.create("PlaylistsScreen.Retry.Click", emptyMap())

        data class LoadMore(val index: Int) :
            Intent(), NamedIntent by AnalyticsEventFactory.create("PlaylistsScreen.LoadMore", emptyMap())

        object Back : Intent(), NamedIntent by AnalyticsEventFactory.create("PlaylistsScreen.Back", emptyMap())

        /**
         * This event carries the playlist id as a parameter, while the other intents send an empty
         * parameter map.
         */
        data class OpenPlaylist(val playlist: Playlist) :
            Intent(), NamedIntent by AnalyticsEventFactory.create(
                "PlaylistsScreen.OpenPlaylist",
                mapOf("playlistId" to playlist.id)
            )
    }

    sealed class Effect {
        data object Back : Effect()

        data class ShowError(val description: ResourceString) : Effect()

        data class OpenPlaylist(val playlist: Playlist) : Effect()
    }

    sealed class Action {
        data object LoadPlaylists : Action()
    }
}
