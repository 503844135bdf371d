/*
 * Reads the blog URL from a LoadRecordAction and loads that blog's description blocks, passing the
 * executor through to the loader.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Action
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

/**
 * Загружает блоки описания для блога из действия.
 */
private suspend fun LoadRecordInfoDelegate.executeAction(
    executor: SuspendDelegationExecutor<Nothing?, Action, State, FollowIntent.Message, Effect>,
    action: Action?
) {
    // The action must be a LoadRecordAction, because a null or any other action makes this cast
    // throw.
    loadDescriptionBlocks(executor, (action as Action.LoadRecordAction).blogUrl)
}
