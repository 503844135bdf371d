/*
 * Drives a bottom sheet's countdown from a timer repository keyed by blog URL. On a Refreshed
 * screen action, it reads the blog from the sheet arguments. If a timer is running, it dispatches
 * the current remaining seconds. It then collects the repository's event flow in the store scope:
 * ticks dispatch the new time, and the timer's end publishes a Dismiss effect. Every other action
 * is ignored.
 */
package app.chat.restriction4

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.launch
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreContract
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import app.chat.restriction5.RestrictionSubscriptionTimeMessage as QuaviLiaTimerRepository
import app.chat.restriction5.ChatTimerRepository

class QuaviLiaSubscriptionKindTimerDelegate(
    private val quaviLiaTimerRepository: QuaviLiaTimerRepository,
    private val quaviLiaBottomSheetArguments: QuaviLiaBottomSheetArguments
) : QuaviLiaStoreContract {

    override suspend fun executeAction(
        context: StoreContext<*, in QuaviLiaBottomSheetStore.Screen, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>,
        action: QuaviLiaBottomSheetStore.Screen
    ) = executeAction(action, context)

    private suspend fun executeAction(
        action: QuaviLiaBottomSheetStore.Screen,
        context: StoreContext<*, in QuaviLiaBottomSheetStore.Screen, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>
    ) {
        when (action) {
            is QuaviLiaBottomSheetStore.Screen.Loaded.Refreshed -> {
                // Precondition: the arguments must hold the SubscriptionKind type, since any other
                // type makes this cast throw.
                val type = quaviLiaBottomSheetArguments.type as QuaviLiaBottomSheetArguments.Type.SubscriptionKind
                val blog = type.blog
                val stream = blog.stream
                val chatSettings = stream?.chatSettings
                val blogUrl = blog.blogUrl

                if (quaviLiaTimerRepository.isTimerActive(blogUrl)) {
                    // Falls back from the repository value to the stream's chat settings, then to
                    // 0. A running timer with no known value from either source still dispatches a
                    // timeout of zero.
                    val timeout = quaviLiaTimerRepository.getRemainingSeconds(blogUrl)
                        ?: chatSettings?.remainingTime
                        ?: 0L

                    context.dispatch(QuaviLiaStoreFactory.QuaviLiaResult.UpdateTimeStream(timeout))
                }

                // Launched in the store scope so collection outlives this suspend call. Each
                // Refreshed action starts another collector on the flow.
                context.scope.launch {
                    quaviLiaTimerRepository.getEventFlow(blogUrl).collect { event ->
                        when (event) {
                            is ChatTimerRepository.TimerEvent.TimerEnded -> {
                                context.publish(QuaviLiaBottomSheetStore.Effect.Dismiss)
                            }

                            is ChatTimerRepository.TimerEvent.TimerTick -> {
                                context.dispatch(QuaviLiaStoreFactory.QuaviLiaResult.UpdateTimeStream(event.tick))
                            }

                            else -> Unit
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}
