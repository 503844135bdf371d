/*
 * Loads the stream description for a blog URL when a LoadDescription action arrives, and reports
 * the result to three places: the store, the message batcher and the stream action processor. On
 * success, the returned blocks go into store state and are sent to the batcher as one batch. On
 * failure, a refresh action goes to the store and the batcher is marked pending. Both outcomes end
 * with a Hide dispatch to the stream action processor.
 */
package app.streaminfo.delegate

import api.stream.ChatDescriptionApi
import app.batch.MessageBatcher
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import result.Result
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor

/**
 * Делегат для загрузки описания стрима.
 *
 * Выполняет запрос на получение описания по blogUrl и обновляет состояние.
 *
 * @property streamSource Источник данных для получения описания
 * @property streamEventBus EventBus для отправки событий
 * @property descriptionChannel Канал для передачи описания
 */
internal class LoadDescriptionDelegate(
    private val streamSource: ChatDescriptionApi,
    private val streamEventBus: StreamActionProcessor,
    private val descriptionChannel: MessageBatcher
) : ActionHandler {
    override suspend fun executeAction(
        store: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
        action: StreamInfoStore.StreamInfoAction
    ) {
        // Only LoadDescription does anything here; any other action returns with no effect.
        when (action) {
            is StreamInfoStore.StreamInfoAction.LoadDescription -> {
                loadDescriptionBlocks(store, action.blogUrl)
            }
            else -> Unit
        }
    }

    private suspend fun loadDescriptionBlocks(
        store: StoreContext<*, *, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
        blogUrl: String
    ) {
        // Only Success and Failure are matched, so any other Result kind goes to the empty branch
        // and skips the store update and the Hide dispatch.
        when (val description = streamSource.getDescriptionBlocks(blogUrl)) {
            is Result.Success -> {
                val blocks = description.value
                store.dispatch(StreamInfoStoreContext.StreamInfoAction.UpdateDescription(blocks))
                // The batch is sent after the blocks are dispatched to the store.
                descriptionChannel.sendBatch(blocks)
                streamEventBus.dispatch(StreamAction.Hide.INSTANCE)
            }
            is Result.Failure -> {
                store.dispatch(StreamInfoStoreContext.StreamInfoAction.RefreshAction.INSTANCE)
                // On failure no batch is sent; the batcher is only marked pending.
                descriptionChannel.markPending()
                streamEventBus.dispatch(StreamAction.Hide.INSTANCE)
            }
            else -> {}
        }
    }
}
