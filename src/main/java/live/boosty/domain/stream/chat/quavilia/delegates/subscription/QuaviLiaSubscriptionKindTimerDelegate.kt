/*
 * On the Close intent, reports the subscription-kind timer for the blog taken from the sheet
 * arguments. If the repository holds a timer for that blog, it first emits the current remaining
 * seconds once. It then launches a collector in the executor scope that forwards each tick as a
 * TimerUpdate and turns a timer end into a Dismissed effect.
 */
package live.boosty.domain.stream.chat.quavilia.delegates.subscription

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.boosty.domain.stream.QuaviLiaSubscribeKindTimerRepository
import live.boosty.domain.stream.chat.quavilia.QuaviLiaBottomSheetStore
import live.boosty.domain.stream.chat.quavilia.QuaviLiaDelegate
import live.boosty.domain.stream.chat.quavilia.QuaviLiaEvent
import live.boosty.presentation.stream.chatrestrictions.QuaviLiaBottomSheetArguments

internal class QuaviLiaSubscriptionKindTimerDelegate(
    private val quaviLiaTimerRepository: QuaviLiaSubscribeKindTimerRepository,
    private val quaviLiaBottomSheetArguments: QuaviLiaBottomSheetArguments
) : QuaviLiaDelegate {
    override suspend fun SuspendDelegationExecutor<
        *,
        in QuaviLiaBottomSheetStore.Intent,
        QuaviLiaBottomSheetStore.State,
        QuaviLiaEvent.Action,
        QuaviLiaBottomSheetStore.Effect>.executeAction(
        action: QuaviLiaBottomSheetStore.Intent
    ) {
        if (action !is QuaviLiaBottomSheetStore.Intent.Action.Close) return

        // The cast throws ClassCastException when the arguments type is anything other than
        // SubscriptionKind.
        val blog = (quaviLiaBottomSheetArguments.type as QuaviLiaBottomSheetArguments.Type.SubscriptionKind).blog
        val blogId = blog.blogId
        val timerKey = QuaviLiaSubscribeKindTimerRepository.timeKey(blogId)
        val chatSettings = blog.stream?.chatSettings

        if (timerKey in quaviLiaTimerRepository.getTimer()) {
            // The value is chosen in this order: the repository's stored duration in seconds, then
            // the chat settings' remaining time, then zero. For example, with no stored duration
            // and remainingTime 30, the value sent is 30.
            val duration = quaviLiaTimerRepository.durations[blogId]?.seconds
                ?: (chatSettings?.remainingTime ?: 0L)

            // Сразу посылаем текущее значение
            emitEvent(QuaviLiaEvent.Action.TimerUpdate(duration))
        }

        scope.launch {
            quaviLiaTimerRepository.getEventFlow(blogId)
                .collectLatest {
                    when (it) {
                        is QuaviLiaSubscribeKindTimerRepository.TimerEvent.TimerTick -> {
                            emitEvent(QuaviLiaEvent.Action.TimerUpdate(it.tick))
                        }

                        is QuaviLiaSubscribeKindTimerRepository.TimerEvent.TimerEnded -> {
                            emitEffect(QuaviLiaBottomSheetStore.Effect.Dismissed)
                        }
                    }
                }
        }
    }
}
