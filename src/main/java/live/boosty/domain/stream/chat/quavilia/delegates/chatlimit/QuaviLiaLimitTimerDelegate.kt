/*
 * Handles the bottom sheet's ChatLimit.ResetDefault intent for the "send too fast" chat limit by
 * linking the sheet to a per-blog countdown held in the repository. If a timer for the blog
 * already exists, it first sends the remaining seconds. It then starts a coroutine in the
 * executor's scope that sends each tick as a TimerUpdate event and dismisses the sheet when the
 * timer ends. All other intents and limit types do nothing.
 */
package live.boosty.domain.stream.chat.quavilia.delegates.chatlimit

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.boosty.domain.stream.QuaviLiaLimitTimerRepository
import live.boosty.domain.stream.chat.quavilia.ChatLimitType
import live.boosty.domain.stream.chat.quavilia.QuaviLiaBottomSheetStore
import live.boosty.domain.stream.chat.quavilia.QuaviLiaDelegate
import live.boosty.domain.stream.chat.quavilia.QuaviLiaEvent
import live.boosty.presentation.stream.chatrestrictions.QuaviLiaBottomSheetArguments

class QuaviLiaLimitTimerDelegate(
    private val quaviLiaLimitTimerRepository: QuaviLiaLimitTimerRepository,
    private val quaviLiaBottomSheetArguments: QuaviLiaBottomSheetArguments
) : QuaviLiaDelegate {

    private suspend fun executeAction(
        action: QuaviLiaBottomSheetStore.Intent,
        executor: SuspendDelegationExecutor<*, QuaviLiaBottomSheetStore.Intent, QuaviLiaBottomSheetStore.State, QuaviLiaEvent.Action, QuaviLiaBottomSheetStore.Effect>
    ) {
        when (action) {
            is QuaviLiaBottomSheetStore.Intent.ChatLimit.ResetDefault -> {
                // This unchecked cast throws ClassCastException if the sheet was opened with any
                // other argument type.
                val limit = quaviLiaBottomSheetArguments.type as QuaviLiaBottomSheetArguments.Type.ChatLimit
                val chatLimitType = limit.chatLimitType

                // Only this limit type gets a countdown; other limit types leave the sheet
                // unchanged.
                if (chatLimitType.type != ChatLimitType.SEND_TOO_FAST) return

                val defaultSeconds = chatLimitType.settings.seconds
                val blog = limit.blog

                // The timer map is keyed by this formatted string, while durations and the event
                // flow use the raw blog id; for example, blogId 42 gives
                // "CHAT_RESTRICTION_LIMIT_TIME_BLOG_ID_42".
                val blogIdKey = "CHAT_RESTRICTION_LIMIT_TIME_BLOG_ID_%d".format(blog.blogId)

                // A timer for this blog is already running: show its remaining time
                if (quaviLiaLimitTimerRepository.timer.containsKey(blogIdKey)) {
                    // Uses the limit settings' seconds when no duration is recorded for this blog.
                    val defaultSecondsFromTimer = quaviLiaLimitTimerRepository.durations[blog.blogId]?.seconds ?: defaultSeconds

                    executor.sendEvent(QuaviLiaEvent.Action.TimerUpdate(defaultSecondsFromTimer))
                }

                // The coroutine is launched, not awaited, so execute returns at once; each
                // ResetDefault intent starts another collector that lives as long as the executor
                // scope.
                executor.scope.launch {
                    // collectLatest cancels handling of an event when a newer one arrives.
                    quaviLiaLimitTimerRepository.getEventFlow(blog.blogId).collectLatest {
                        when (it) {
                            is QuaviLiaLimitTimerRepository.TimerEvent.TimerEnded -> {
                                executor.sendEffect(QuaviLiaBottomSheetStore.Effect.Dismissed)
                            }
                            is QuaviLiaLimitTimerRepository.TimerEvent.TimerTick -> {
                                executor.sendEvent(QuaviLiaEvent.Action.TimerUpdate(it.tick))
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override suspend fun execute(
        executor: SuspendDelegationExecutor<*, QuaviLiaBottomSheetStore.Intent, QuaviLiaBottomSheetStore.State, QuaviLiaEvent.Action, QuaviLiaBottomSheetStore.Effect>,
        action: QuaviLiaBottomSheetStore.Intent
    ) {
        // Only forwards the call, with the arguments in swapped order.
        executeAction(action, executor)
    }
}
