/*
 * Collects stream state events and turns them into stream info store actions. Side effects go
 * through the chat event bus, the stream state repository and the stream action processor, all
 * taken from the LoadInfoDelegate passed in as dependencies. Loaded events are handed whole to
 * handleStreamState. Metadata changes update the viewer count and the offline and paused flags,
 * reading the current store state first so a flag is only cleared when it is set. Info and
 * like-counter changes each become one store action.
 */
package app.streaminfo.delegate

import app.events2.ChannelEvent as ChatEvent
import streamstatus.StreamState as StreamInfoEvent
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext
import app.mappers.StreamMappersKt.toDomainCategory
import mvi.StoreContext
import app.stream.state.StreamAction
import app.textblock.TextBlockMapper.mapTextBlocks

/**
 * Делегат для обработки событий информации о стриме.
 *
 * @property dependencies Зависимости делегата
 */
internal class LoadInfoDelegate2(
    private val dependencies: LoadInfoDelegate,
    private val store: StoreContext<*, StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>
) : FlowCollector<StreamInfoEvent> {

    override suspend fun emit(value: StreamInfoEvent) {
        executeAction(event = value)
    }

    private suspend fun executeAction(
        event: StreamInfoEvent
    ) {
        when (event) {
            is StreamInfoEvent.Loaded -> dependencies.handleStreamState(store, event)
            is StreamInfoEvent.Update.MetaChange -> {
                // A null viewer count skips this update. Otherwise the store and the chat bus get
                // the same value converted with toLong.
                event.meta.viewers?.let { viewers ->
                    val newCountViewers = viewers.toLong()
                    store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateViewers(newCountViewers))
                    dependencies.chatEventBus.send(ChatEvent.UpdateCountViewers(newCountViewers))
                }
                // isOnline is nullable, and null leaves both the offline flag and the paused flag
                // untouched.
                when (event.meta.isOnline) {
                    true -> {
                        // Each flag is cleared only if it is currently set, so repeated online
                        // metadata does not restart the repository or send the notifications
                        // again. The restart runs before the offline flag is cleared.
                        if (store.store.state.streamOffline) {
                            dependencies.streamStateRepository.restart()
                            store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateStreamStatus(false))
                        }
                        if (store.store.state.streamPaused) {
                            store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateStreamPaused(false))
                            dependencies.streamEventBus.dispatch(StreamAction.StreamPlaybackAction.ChangeStreamPausedByServer(false))
                        }
                    }

                    // Offline metadata sets paused and notifies the processor every time, even if
                    // already paused. It never changes streamOffline.
                    false -> {
                        store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateStreamPaused(true))
                        dependencies.streamEventBus.dispatch(StreamAction.StreamPlaybackAction.ChangeStreamPausedByServer(true))
                    }

                    else -> Unit
                }
            }

            is StreamInfoEvent.Update.InfoUpdateChange -> {
                // Title blocks, category and the donation nick are dispatched together in one action.
                store.dispatch(
                    StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo(
                        mapTextBlocks(null, event.info.titleData),
                        toDomainCategory(event.info.category, null),
                        event.info.daNick
                    )
                )
            }

            is StreamInfoEvent.Update.LikeCounterChange -> {
                // The counter from the event is passed to the store unchanged.
                store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateLikes(event.counter))
            }

            else -> Unit
        }
    }
}
