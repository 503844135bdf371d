/*
 * Drives the same bottom-sheet store as the limit-timer collector, but from the slowmode cooldown
 * repository of the shared delegate for one chat. Each tick becomes an UpdateTimeStream result and
 * the end of the cooldown becomes a Dismiss effect. Any other event type is ignored. The invoke
 * call suspends for as long as the collected flow keeps emitting.
 */
package app.chat.restriction2

import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory
import app.chat.restriction5.ChatTimerRepository.TimerEvent
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectSlowmodeCooldownTimerEvent(
    private val actionHandler: QuaviLiaLimitTimerDelegate,
    private val chatId: String,
    private val storeContext: StoreContext<*, *, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a new event cancels any unfinished handling of the previous one.
        actionHandler.slowmodeCooldownTimerRepository.getEventFlow(chatId).collectLatest { event ->
            when (event) {
                is TimerEvent.TimerTick -> {
                    storeContext.dispatch(QuaviLiaStoreFactory.QuaviLiaResult.UpdateTimeStream(event.tick))
                }

                is TimerEvent.TimerEnded -> {
                    // The sheet is closed once the cooldown has ended.
                    storeContext.publish(QuaviLiaBottomSheetStore.Effect.Dismiss)
                }

                else -> Unit
            }
        }
    }

}
