/*
 * Starts the authorization subscription by handing the executor to subscribeAuthorize, which does
 * all of the work.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Action
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

/**
 * Подписывается на изменения авторизации.
 */
private suspend fun LoadRecordInfoDelegate.executeAction(
    executor: SuspendDelegationExecutor<Nothing?, Action, State, FollowIntent.Message, Effect>
) {
    // This is a direct suspend call rather than a launch, so this function returns only after
    // subscribeAuthorize returns.
    subscribeAuthorize(executor)
}
