/*
 * Declares the MVIKotlin store contract for a playlist screen: PlaylistIntent values go in, State
 * comes out, and PlaylistLabel values are one-off outputs. State is parceled by hand, field by
 * field, and its creator must read the fields back in exactly the order they were written. Every
 * intent also implements NamedIntent by delegating to an object built by
 * AnalyticsEventFactory.create, which is given an event name and a parameter map.
 * PlaylistStoreAction is a separate hierarchy that is not among the Store's type parameters.
 */
package live.sollevel.playlist.domain

import store.logging.NamedIntent
import reflect.cache.AnalyticsEventFactory
import android.os.Parcel
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import com.arkivanov.mvikotlin.core.store.Store
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.playlist.presentation.delegate.PlaylistItem

interface PlaylistStore :
    Store<
            PlaylistStore.PlaylistIntent,
            PlaylistStore.State,
            PlaylistStore.PlaylistLabel
            > {

    data class State(
        val args: ArgsCommon.BlogArgs,
        val itemsIsLoading: Boolean,
        val playlistItems: List<PlaylistItem>,
        val userId: String?,
        val recordServerId: String,
        val isFullscreen: Boolean,
        val title: String,
        val entityCount: Int?,
        val playlistIsLoading: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The order of the writes here is the wire format, so any added field must be written and
         * read at the same position. Booleans are written as the ints 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(args, flags)
            out.writeInt(if (itemsIsLoading) 1 else 0)
            // The count goes first so the reader knows how many parcelables follow. An empty list
            // writes only a 0.
            out.writeInt(playlistItems.size)
            playlistItems.forEach {
                out.writeParcelable(it, flags)
            }
            out.writeString(userId)
            out.writeString(recordServerId)
            out.writeInt(if (isFullscreen) 1 else 0)
            out.writeString(title)

            // A nullable Int is written as a flag followed by the value. Null writes a single 0,
            // and 5 writes 1 and then 5.
            if (entityCount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(entityCount)
            }
            out.writeInt(if (playlistIsLoading) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = PlaylistStateCreator()

            /**
             * A ready-made list that holds only the LoadingShimmers placeholder item.
             */
            val loadingShimmers = listOf(PlaylistItem.LoadingShimmers)
        }

        class PlaylistStateCreator : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val args = parcel.readParcelable<ArgsCommon.BlogArgs>(State::class.java.classLoader)!!
                val itemsIsLoading = parcel.readInt() != 0
                val playlistItemsSize = parcel.readInt()
                // The list is preallocated to the written count. Its element type is nullable
                // because readParcelable returns a nullable result. The cast at the end presents
                // it as List<PlaylistItem>.
                val playlistItems = ArrayList<PlaylistItem?>(playlistItemsSize)
                repeat(playlistItemsSize) {
                    // Because it runs from 0 to size minus 1, inserting at index it is the same as
                    // appending.
                    playlistItems.add(it, parcel.readParcelable<PlaylistItem>(State::class.java.classLoader))
                }
                val userId = parcel.readString()
                // userId is nullable, so it is read without !!. recordServerId and title come from
                // non-null fields, so they are expected to read back as strings.
                val recordServerId = parcel.readString()!!
                val isFullscreen = parcel.readInt() != 0
                val title = parcel.readString()!!
                // The presence flag is read first, and the second int is consumed only when the
                // flag is nonzero, which mirrors writeToParcel.
                val entityCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val playlistIsLoading = parcel.readInt() != 0
                @Suppress("UNCHECKED_CAST")
                return State(
                    args,
                    itemsIsLoading,
                    playlistItems as List<PlaylistItem>,
                    userId,
                    recordServerId,
                    isFullscreen,
                    title,
                    entityCount,
                    playlistIsLoading
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }

        }
    }

    sealed class PlaylistIntent {
        sealed class NavigationIntent : PlaylistIntent() {
            data object BackClick : NavigationIntent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Playlist.Back.Click", emptyMap())

            /**
             * Analytics parameters are fixed when the intent is created and carry the record's
             * server id as recordId.
             */
            data class OpenRecord(
                val recordItem: PlaylistItem.PlaylistRecord,
            ) : NavigationIntent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Playlist.OpenRecord.Click",
                    mapOf("recordId" to recordItem.record.serverId)
                )
        }

        /**
         * A plain object with no payload, so every retry reports the same event with empty
         * parameters.
         */
        object RetryIntent :
            PlaylistIntent(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.Playlist.Retry.Click", emptyMap())

        /**
         * The parameter map captures isFullscreen at construction. UpdateFullscreen(true) and
         * UpdateFullscreen(false) therefore report different parameter values under the same event
         * name.
         */
        data class UpdateFullscreen(
            val isFullscreen: Boolean,
        ) : PlaylistIntent(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Playlist.UpdateFullscreenIntent",
                mapOf("isFullscreen" to isFullscreen),
            )

        /**
         * The analytics parameters are empty, so index is carried to the store but not reported.
         */
        data class LoadMore(
            val index: Int,
        ) : PlaylistIntent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Playlist.LoadMore", emptyMap())
    }

    // These actions implement no NamedIntent, so unlike intents they carry no analytics name.
    sealed class PlaylistStoreAction {
        data object LoadDeeplinkPlaylist : PlaylistStoreAction()
        object Init : PlaylistStoreAction()
        object LoadPlaylist : PlaylistStoreAction()
        object LoadRecords : PlaylistStoreAction()
    }

    // OpenRecord here carries only a channel URL string, unlike the navigation intent of the same
    // name, which holds a whole PlaylistRecord.
    sealed class PlaylistLabel {
        data class OpenRecord(
            val channelUrl: String
        ) : PlaylistLabel()

        data object PlaylistEmpty : PlaylistLabel()

        data class ShowError(
            val description: ResourceString.Res
        ) : PlaylistLabel()

        data object Back : PlaylistLabel()
    }
}
