/*
 * Receives banner updates from a flow and, for every value including null, resets the banners'
 * hidden state, stores the new banners and then starts the indicator timer.
 */
package app.chat.banners

import app.stream.state.StreamAction
import kotlinx.coroutines.flow.FlowCollector
import live.vkplay.chat.domain.chat.ChatStore
import live.vkplay.chat.domain.chat.ChatStoreFactory
import mvi.StoreContext

class BannersCollector(
    private val collector: BannersDelegate,
    private val store: StoreContext<*, ChatStore.Action, ChatStore.State, ChatStoreFactory.ChatAction, ChatStore.Effect>,
) : FlowCollector<BannersDto?> {
    override suspend fun emit(value: BannersDto?) {
        // Sent before the store update, so the stream state marks banners as neither closed nor
        // voted when the new value arrives.
        collector.streamEventBus.dispatch(StreamAction.BannersHide(isClosed = false, isVoted = false))
        store.dispatch(ChatStoreFactory.ChatAction.BannersAction.UpdateBanners(value))
        // Started last, once the store already holds the new banners.
        collector.startBannersIndicatorTimer(store)
    }
}
