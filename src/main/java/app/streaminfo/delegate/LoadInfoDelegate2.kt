package app.streaminfo.delegate

import chat.ChatEvent
import events.StreamInfoEvent
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext
import mappers.toDomainCategory
import mvi.StoreContext
import app.stream.state.StreamAction
import textblock.mapTextBlocks

/**
 * Делегат для обработки событий информации о стриме.
 *
 * @property dependencies Зависимости делегата
 */
class LoadInfoDelegate2(
    private val dependencies: LoadInfoDelegate,
    private val store: StoreContext<*, StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>
) : FlowCollector<StreamInfoEvent> {

    /**
     * Events are handled one at a time in arrival order, since each one is finished before emit
     * returns.
     */
    override suspend fun emit(value: StreamInfoEvent) {
        executeAction(event = value)
    }

    private suspend fun executeAction(
        event: StreamInfoEvent
    ) {
        when (event) {
            is StreamInfoEvent.Reload -> dependencies.handleLoadEvent(store, event)
            is StreamInfoEvent.Stream.Status -> {
                // A null viewer count leaves both the store and the chat untouched. Otherwise the
                // same value goes to both, widened to Long.
                event.status.viewers?.let { viewers ->
                    val newCountViewers = viewers.toLong()
                    store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateViewers(newCountViewers))
                    dependencies.chatEventBus.send(ChatEvent.UpdateCountViewers(newCountViewers))
                }
                // A null paused flag changes neither the offline state nor the paused state.
                when (event.status.paused) {
                    true -> {
                        // Each step here is skipped when its flag is already false in state, so a
                        // repeated event dispatches nothing.
                        if (store.store.state.streamOffline) {
                            dependencies.streamStateRepository.restart()
                            store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateStreamStatus(false))
                        }
                        if (store.store.state.streamPaused) {
                            store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateStreamPaused(false))
                            dependencies.streamEventBus.dispatch(StreamAction.Server.ChangeStreamPausedByServer(false))
                        }
                    }

                    false -> {
                        // This branch dispatches on every event, even when streamPaused is already
                        // true.
                        store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateStreamPaused(true))
                        dependencies.streamEventBus.dispatch(StreamAction.Server.ChangeStreamPausedByServer(true))
                    }

                    else -> Unit
                }
            }

            is StreamInfoEvent.Stream.Playback -> store.dispatch(
                StreamInfoStoreContext.StreamInfoAction.StreamPlaybackAction(event.playback)
            )
            is StreamInfoEvent.Stream.Info -> {
                // Title blocks, category and raw title are dispatched together in one action.
                store.dispatch(
                    StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo(
                        mapTextBlocks(null, event.info.titleData),
                        toDomainCategory(event.info.category, null),
                        event.info.title
                    )
                )
            }

            else -> Unit
        }
    }
}
