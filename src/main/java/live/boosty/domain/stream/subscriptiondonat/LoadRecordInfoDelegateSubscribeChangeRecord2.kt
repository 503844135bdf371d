/*
 * Loads record info for the given id only when it differs from the server id of the record already
 * held in state, so the same record is not fetched twice.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.recordmanager.RecordId
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Action
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

/**
 * Загружает информацию о записи, если она отличается от текущей.
 */
private suspend fun LoadRecordInfoDelegate.subscribeChangeRecord(
    id: RecordId?,
    state: State?,
    executor: SuspendDelegationExecutor<Nothing?, Action, State, FollowIntent.Message, Effect>
) {
    // The state is dereferenced before the id is checked, so it must be non-null even when id is
    // null. A null id never loads, and a state with no record loads any non-null id.
    if (id?.value != state!!.record?.serverId && id != null) {
        // The condition has already excluded a null id, so id is smart-cast here.
        loadRecordInfo(executor, state.blogArgs.blogUrl, id.value)
    }
}
