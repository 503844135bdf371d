/*
 * Turns one chat's limit-timer events into bottom-sheet store actions: each tick dispatches an
 * UpdateTimeStream result carrying the tick, and the end of the timer publishes a Dismiss effect.
 * The event flow comes from the repository held by the delegate. Because the class is itself a
 * suspend function of a CoroutineScope, an executor can launch it, and it stays suspended while
 * the flow is collected.
 */
package app.chat.restriction2

import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory
import app.chat.restriction5.ChatTimerRepository.TimerEvent
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectQuaviLiaLimitTimerEvent(
    private val actionHandler: QuaviLiaLimitTimerDelegate,
    private val chatId: String,
    private val storeContext: StoreContext<*, *, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an earlier event if a newer one arrives first, so
        // only the latest tick needs to finish.
        actionHandler.quaviLiaLimitTimerRepository.getEventFlow(chatId).collectLatest { event ->
            when (event) {
                is TimerEvent.TimerTick -> {
                    // Ticks go through dispatch as a result, so the store state changes.
                    storeContext.dispatch(QuaviLiaStoreFactory.QuaviLiaResult.UpdateTimeStream(event.tick))
                }

                is TimerEvent.TimerEnded -> {
                    // The end of the timer is published as a one-off effect, not kept in state.
                    storeContext.publish(QuaviLiaBottomSheetStore.Effect.Dismiss)
                }

                else -> Unit
            }
        }
    }

}
