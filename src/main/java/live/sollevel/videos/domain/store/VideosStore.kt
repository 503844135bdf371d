/*
 * Declares the contract of an MVIKotlin store for a videos block: click events go in, a parcelable
 * state comes out, and one-shot effects carry navigation requests. Each click event also reports
 * an analytics-style name and params, and the store keeps an internal action to load blocks.
 */
package live.sollevel.videos.domain.store

import com.arkivanov.mvikotlin.core.store.Store

import store.logging.NamedIntent
import store.logging.NamedIntentImpl
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import live.sollevel.models.domain.playlist.Playlist
import live.sollevel.models.domain.record.Record
import live.sollevel.records.data.PlaylistLoadingSource
import sections.SectionType

interface VideosStore: Store<VideosStore.ClickEvent, VideosStore.State, VideosStore.Effect> {
    
    sealed class Action {
        data object LoadBlocks: Action()
    }
    
    @Parcelize
    data class State(
        val videosBlockContainer: VideosBlockContainer
    ): Parcelable
    
    /**
     * Each click reports itself by delegating NamedIntent to a NamedIntent whose name and
     * params are fixed when the event is built. Retry sends no params.
     */
    sealed class ClickEvent {
        data object Retry: ClickEvent(), NamedIntent by NamedIntentImpl("StreamScreen.Videos.Retry.Click", emptyMap())
        data class RetryBlock(val type: SectionType): ClickEvent(), NamedIntent by NamedIntentImpl("StreamScreen.Videos.RetryBlock.Click", mapOf("type" to type.name))
        data class ShowAll(val type: SectionType): ClickEvent(), NamedIntent by NamedIntentImpl("StreamScreen.Videos.ShowAll.Click", mapOf("type" to type.name))
        data class OpenPlaylist(val playlist: Playlist): ClickEvent(), NamedIntent by NamedIntentImpl("StreamScreen.Videos.OpenPlaylist.Click", mapOf("playlistId" to playlist.id))
        data class OpenRecord(val record: Record): ClickEvent(), NamedIntent by NamedIntentImpl("StreamScreen.Videos.OpenRecord.Click", mapOf("recordId" to record.id))
    }
    
    /**
     * ShowAll and OpenRecord effects carry a channelUrl that the matching click events lack, so
     * the store must supply it when turning a click into an effect.
     */
    sealed class Effect {
        data class ShowAll(val type: SectionType, val channelUrl: String): Effect()
        data class OpenPlaylist(val playlistSource: PlaylistLoadingSource): Effect()
        data class OpenRecord(val channelUrl: String): Effect()
    }
    
}
