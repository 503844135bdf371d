/*
 * Watches the stream's events and, on each record change, reloads both the record info and the
 * blog's description blocks. The two loads run as separate coroutines in the executor's scope, so
 * they proceed concurrently.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Action
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

/**
 * При смене записи загружает информацию о записи и блоки описания.
 */
private suspend fun LoadRecordInfoDelegate.executeAction(
    executor: SuspendDelegationExecutor<Nothing?, Action, State, FollowIntent.Message, Effect>,
    action: Action?
) {
    eventSource.events.collect(object : FlowCollector<StreamEvent> {
        override suspend fun emit(value: StreamEvent) {
            // Only RecordChangedEvent triggers loading, and every other StreamEvent is ignored.
            if (value !is StreamEvent.RecordChangedEvent) {
                return
            }
            // The URL comes from the action captured at the start, and that action must be a
            // LoadRecordAction.
            val blogUrl = (action as Action.LoadRecordAction).blogUrl
            // The id is read from recordManager when the event arrives, not taken from the event,
            // and it must be non-null here.
            val recordId = recordManager.getRecordId()?.value!!
            // Launching the loads keeps emit from waiting on them.
            executor.scope.launch { loadRecordInfo(executor, blogUrl, recordId) }
            executor.scope.launch { loadDescriptionBlocks(executor, blogUrl) }
        }
    })
}
