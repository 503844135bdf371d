/*
 * Handles a refresh of the ban bottom sheet by syncing it to the repository's timeout timer for
 * the banned blog. If a timer is already running, it first sends the remaining seconds, then keeps
 * listening to that blog's timer events. Ticks become TimerUpdate actions, while an ended or
 * stopped timer closes the sheet. All other intents are ignored.
 */
package live.boosty.domain.stream.chat.quavilia.delegates.ban

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import live.boosty.domain.stream.QuaviLiaTimeoutTimerRepository
import live.boosty.domain.stream.chat.quavilia.QuaviLiaBottomSheetStore
import live.boosty.domain.stream.chat.quavilia.QuaviLiaBottomSheetStore.QuaviLiaIntent
import live.boosty.domain.stream.chat.quavilia.QuaviLiaDelegate
import live.boosty.domain.stream.chat.quavilia.QuaviLiaEvent
import live.boosty.presentation.stream.chatrestrictions.QuaviLiaBottomSheetArguments

class QuaviLiaBanTimerDelegate(
    private val chatTimeoutTimerRepository: QuaviLiaTimeoutTimerRepository,
    private val quaviLiaBottomSheetArguments: QuaviLiaBottomSheetArguments
) : QuaviLiaDelegate {
    override suspend fun SuspendDelegationExecutor<*, QuaviLiaIntent, QuaviLiaBottomSheetStore.State, QuaviLiaEvent.Action, QuaviLiaBottomSheetStore.Effect>.executeAction(
        i: QuaviLiaIntent
    ) {
        when (i) {
            is QuaviLiaIntent.Command.Refresh -> {
                // The cast throws if the sheet arguments are not of the Ban type, so this delegate
                // only suits ban sheets.
                val blog =
                     ((quaviLiaBottomSheetArguments.type) as QuaviLiaBottomSheetArguments.Type.Ban).blog
                val timeoutDurationSeconds = ((quaviLiaBottomSheetArguments.type) as QuaviLiaBottomSheetArguments.Type.Ban).banInfo.durationSeconds
                // The running check uses this derived key, while durations and getEventFlow are
                // looked up directly by blogId.
                val key = chatTimeoutTimerRepository.keyForBlog(blog.blogId)
                val timerRunning = chatTimeoutTimerRepository.timer.isRunning(key)
                // Restore the remaining time of a timer that is already running for this blog.
                if (timerRunning) {
                    // The value falls back to the full ban length, then 0. For example, with no
                    // durations entry and durationSeconds 300, it sends TimerUpdate(300).
                    val currentTick = chatTimeoutTimerRepository.durations[blog.blogId]?.seconds
                        ?: timeoutDurationSeconds
                        ?: 0L
                    dispatch(QuaviLiaEvent.Action.TimerUpdate(currentTick))
                }
                // The collection is launched so executeAction can return. Each Refresh starts one
                // more collector in scope.
                scope.launch {
                    chatTimeoutTimerRepository.getEventFlow(blog.blogId)
                        .collect { event ->
                            when (event) {
                                is QuaviLiaTimeoutTimerRepository.TimerEvent.TimerTick -> {
                                    dispatch(QuaviLiaEvent.Action.TimerUpdate(event.tick))
                                }

                                is QuaviLiaTimeoutTimerRepository.TimerEvent.TimerEnded,
                                is QuaviLiaTimeoutTimerRepository.TimerEvent.TimerStopped -> {
                                    publish(QuaviLiaBottomSheetStore.Effect.Dismissed)
                                }
                            }
                        }
                }
            }

            else -> {}
        }
    }
}
