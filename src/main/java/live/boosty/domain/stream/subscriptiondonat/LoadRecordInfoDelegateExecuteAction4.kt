/*
 * Feeds every event from flowSource's event flow into an ExecutorFlowCollector, which is built
 * from the executor and this delegate.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Action
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

/**
 * Собирает события потока и передаёт их исполнителю.
 */
private suspend fun LoadRecordInfoDelegate.executeAction(
    executor: SuspendDelegationExecutor<Nothing?, Action, State, FollowIntent.Message, Effect>
) {
    // collect suspends until the flow completes or the coroutine is cancelled, so this call keeps
    // running for the life of the flow.
    flowSource.eventFlow().collect(ExecutorFlowCollector(executor, this))
}
