/*
 * Handles two stream-info intents: it refreshes box campaign progress from the API into the store,
 * and it forwards whether the user is interacting with the boxes to the stream action bus. Each
 * intent is checked with its own `if`, and any other intent passes through both checks with no
 * effect. The progress refresh depends on the previously stored box list to decide whether to
 * publish `HideLabel`.
 */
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
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction as Message
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel

internal class BoxesIntentDelegate(
    private val streamEventBus: StreamActionProcessor,
    private val boxesCampaignApi: BoxCampaignApi,
    private val streamPlayerManagerRepository: CastController,
) : EventHandler {

    override suspend fun executeIntent(
        store: StoreContext<in StreamInfoIntent, *, StreamInfoStore.State, Message, StreamInfoLabel>,
        intent: StreamInfoIntent
    ) {
        if (intent is StreamInfoIntent.UpdateBoxesListIntent) {
            // State is read before UpdateBoxCampaignList is sent, so hasProgressChanged compares against the
            // previously stored boxes.
            val streamInfo = store.state
            // Progress is fetched for the current blog's URL; a non-`Success` result leaves the
            // state unchanged and publishes nothing.
            val streamInfoResult = boxesCampaignApi.getProgresses(streamInfo.blog.blogUrl)
            if (streamInfoResult is Result.Success) {
                val streamInfoData = streamInfoResult.value.data.boxProgresses
                // `HideLabel` is published only when progress differs from the stored boxes and
                // the cast controller's cached value is not `true`, so both `null` and `false`
                // allow it.
                if ((streamInfoData.hasProgressChanged(streamInfo.boxesInfoList)) && streamPlayerManagerRepository.getCachedValue() != true) {
                    store.publish(StreamInfoLabel.HideLabel)
                }
                // The stored list is replaced on every successful fetch, even when no progress
                // changed.
                store.execute(Message.UpdateBoxCampaignList(streamInfoData.toBoxList()))

            }
        }
        if (intent is StreamInfoIntent.InteractingWithBoxes) {
            val isOpen = intent.isInteracted
            // `isInteracted == true` dispatches the started action and `false` dispatches the
            // stopped action, so exactly one of the two is sent per intent.
            if (isOpen) {
                streamEventBus.dispatch(
                    StreamAction.StartedInteractingWithStreamInfo.INSTANCE
                )
            } else {
                streamEventBus.dispatch(
                    StreamAction.StoppedInteractingWithStreamInfo.INSTANCE
                )
            }
        }
    }
}
