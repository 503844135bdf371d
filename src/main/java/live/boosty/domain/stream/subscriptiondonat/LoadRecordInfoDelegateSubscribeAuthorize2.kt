/*
 * Loads info for the current record, if recordManager has one, using the blog URL from the store
 * state.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Action
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

/**
 * Загружает информацию о текущей записи, если она есть.
 */
private suspend fun LoadRecordInfoDelegate.subscribeAuthorize(
    executor: SuspendDelegationExecutor<Nothing?, Action, State, FollowIntent.Message, Effect>,
    state: State?
) {
    val recordId = recordManager.getRecordId()?.value
    // With no current record, nothing is loaded and the function returns.
    if (recordId != null) {
        // The state must be non-null whenever a record id exists.
        loadRecordInfo(executor, state!!.blogArgs.blogUrl, recordId)
    }
}
