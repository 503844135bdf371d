package app.streaminfo.delegate

import api.stream.BoxCampaignApi
import app.boxes.hasProgressChanged
import app.cast2.CastController
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.mapping.toBoxList
import result.Result
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.vkplay.streaminfo.domain.store.StreamInfoStoreFactory.Message

internal class BoxesIntentDelegate(
    private val streamEventBus: StreamActionProcessor,
    private val boxesCampaignApi: BoxCampaignApi,
    private val streamPlayerManagerRepository: CastController,
) : EventHandler<
        StreamInfoStore.Intent,
        StreamInfoStore.Action,
        StreamInfoStore.State,
        Message,
        StreamInfoStore.Label
    > {

    override suspend fun executeIntent(
        intent: StreamInfoStore.Intent,
        store: StoreContext<StreamInfoStore.Intent, *, StreamInfoStore.State, Message, StreamInfoStore.Label>
    ) {
        if (intent is StreamInfoStore.Intent.LoadBoxProgresses) {
            // State is read before BoxesLoaded is sent, so hasProgressChanged compares against the
            // previously stored boxes.
            val streamInfo = store.state
            val streamInfoResult = boxesCampaignApi.getProgresses(streamInfo.blog.blogUrl)
            if (streamInfoResult is Result.Success) {
                val streamInfoData = streamInfoResult.value.data.boxProgresses
                // getCachedValue() != true treats null like false, so the label fires unless that
                // value is exactly true.
                if ((streamInfoData.hasProgressChanged(streamInfo.boxes)) && streamPlayerManagerRepository.getCachedValue() != true) {
                    store.label(StreamInfoStore.Label.BoxProgressChanged)
                }
                // Sent on every successful fetch, changed or not. A failed fetch leaves the boxes
                // untouched and raises nothing.
                store.execute(Message.BoxesLoaded(streamInfoData.toBoxList()))

            }
        }
        // The two intent checks are independent; at most one can match.
        if (intent is StreamInfoStore.Intent.ToggleBoxes) {
            val isOpen = intent.isOpen
            if (isOpen) {
                streamEventBus.dispatch(
                    StreamAction.BoxesOpened
                )
            } else {
                streamEventBus.dispatch(
                    StreamAction.BoxesClosed
                )
            }
        }
    }
}
