/*
 * Keeps the ban bottom sheet's countdown in step with the chat timeout timer for one blog. A
 * back-dismiss Screen action reads the blog and the ban info from the Ban arguments. If the
 * repository reports the timer as active, the remaining seconds are dispatched to the store. It
 * then starts listening to that blog's timer events. Ticks are dispatched as time updates, a
 * stopped or ended timer publishes a Dismiss effect, and all other actions are ignored.
 */
package quavilia

import app.chat.restriction5.RestrictionTimeoutMessage as ChatTimeoutTimerRepository
import app.chat.restriction5.ChatTimerRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreContract
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Обработчик таймера для блокировки чата
 *
 * @param chatTimeoutTimerRepository Репозиторий таймеров блокировки
 */
class QuaviLiaBanTimerDelegate(
    private val chatTimeoutTimerRepository: ChatTimeoutTimerRepository,
    private val quaviLiaBottomSheetArguments: QuaviLiaBottomSheetArguments,
) : QuaviLiaStoreContract {
    /**
     * This contract entry point only swaps the argument order and forwards to the overload below.
     */
    override suspend fun executeAction(
        store: StoreContext<
                *,
                in QuaviLiaBottomSheetStore.Screen,
                QuaviLiaBottomSheetStore.State,
                QuaviLiaStoreFactory.QuaviLiaResult,
                QuaviLiaBottomSheetStore.Effect,
            >,
        action: QuaviLiaBottomSheetStore.Screen,
    ) {
        // The contract hands over Screen actions only.
        executeAction(action as QuaviLiaBottomSheetStore.Screen, store)
    }

    suspend fun executeAction(
        action: QuaviLiaBottomSheetStore.Screen,
        store: StoreContext<
                *,
                in QuaviLiaBottomSheetStore.Screen,
                QuaviLiaBottomSheetStore.State,
                QuaviLiaStoreFactory.QuaviLiaResult,
                QuaviLiaBottomSheetStore.Effect,
            >,
    ) {
        when (action) {
            is QuaviLiaBottomSheetStore.Screen.Dismissed.Back -> {
                // The arguments must carry the Ban type here, and its blog URL keys every
                // repository call.
                val timerType = quaviLiaBottomSheetArguments.type as QuaviLiaBottomSheetArguments.Type.Ban

                // Проверяем, активен ли таймер
                if (chatTimeoutTimerRepository.isTimerActive(timerType.blog.blogUrl)) {

                    // Получаем оставшееся время
                    val remainingSeconds =
                        chatTimeoutTimerRepository.getRemainingSeconds(timerType.blog.blogUrl)
                            ?: timerType.banInfo.remainingTime
                            ?: 0L
                    // The value sent is the repository's remaining seconds, else the ban info's
                    // remaining time, else 0; for example, null from the repository and 90 in the
                    // ban info sends 90.
                    store.dispatch(
                        QuaviLiaStoreFactory.QuaviLiaResult.UpdateTimeStream(
                            remainingSeconds,
                        ),
                    )
                }

                // Listening starts whether or not the timer was active, so later ticks or an end
                // event still reach the store.
                collectTimerEvent(
                    store = store,
                    ownerId = (timerType.blog.blogUrl),
                )
            }
            else -> {}
        }
    }

    private fun collectTimerEvent(
        store: StoreContext<
                *,
                in QuaviLiaBottomSheetStore.Screen,
                QuaviLiaBottomSheetStore.State,
                QuaviLiaStoreFactory.QuaviLiaResult,
                QuaviLiaBottomSheetStore.Effect,
            >,
        ownerId: String,
    ) {
        // Collection runs in the store's scope, so it lasts until that scope is cancelled or the
        // flow completes; collectLatest cancels handling of an event when a newer one arrives.
        store.scope.launch {
            // Слушаем события таймера
            chatTimeoutTimerRepository.getEventFlow(ownerId).collectLatest { event ->
                when (event) {
                    is ChatTimerRepository.TimerEvent.TimerTick -> {
                        store.dispatch(
                            QuaviLiaStoreFactory.QuaviLiaResult.UpdateTimeStream(
                                event.tick,
                            ),
                        )
                    }
                    is ChatTimerRepository.TimerEvent.TimerStoped,
                    is ChatTimerRepository.TimerEvent.TimerEnded,
                    -> {
                        // A stopped timer and an ended timer both close the sheet the same way.
                        store.publish(QuaviLiaBottomSheetStore.Effect.Dismiss)
                    }
                }
            }
        }
    }
}
