/*
 * Builds the executor for the records store, using the injected intent and action delegates. Edit,
 * Remove and Idle intents map straight to store messages. A Pin intent first updates the record
 * manager, then dispatches a Pin message only if the stream is not locked. A Start action
 * subscribes to the record channel and turns each new record id into an UpdateRecordServerId
 * action of the factory's own Action type.
 */
package live.boosty.domain.stream.records

import com.dravotra.mvi.common.SuspendDelegationExecutor
import delegates.ActionDelegate
import delegates.IntentDelegate
import com.dravotra.coroutines.DispatchersProvider
import g3.a_2
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.stream.recordmanager.RecordId
import live.boosty.presentation.stream.pelreza.records.RecordsArgs
import recordmanager.RecordChannel
import recordmanager.RecordManager
import user.User
import com.arkivanov.mvikotlin.core.store.StoreFactory

class RecordsStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: a_2,
    private val args: RecordsArgs,
    private val recordManager: RecordManager,
    private val recordChannel: RecordChannel,
    dispatchersProvider: DispatchersProvider,
    intentDelegates: Set<@JvmSuppressWildcards IntentDelegate>,
    actionDelegates: Set<@JvmSuppressWildcards ActionDelegate>
) {

    // Key under which the store state is kept; unique per factory instance
    private val stateKey: String =
        "records_store_state_%s_%d".format(args.id, System.currentTimeMillis())

    /**
     * This anonymous executor's fourth type argument is the factory-local Action below, not
     * RecordsStore.Action, so emitted actions use that type.
     */
    private val executorFactory = object : SuspendDelegationExecutor<RecordsStore.Intent, RecordsStore.Action, RecordsStore.State, Action, RecordsStore.Msg>(
        dispatchersProvider,
        intentDelegates,
        actionDelegates
    ) {
        override suspend fun executeIntent(intent: RecordsStore.Intent, getState: () -> RecordsStore.State) {
            when (intent) {
                is RecordsStore.Intent.Record -> when (intent) {
                    RecordsStore.Intent.Record.Idle -> dispatch(RecordsStore.Msg.Idle)
                    is RecordsStore.Intent.Record.Edit -> dispatch(RecordsStore.Msg.Edit(intent.record))
                    is RecordsStore.Intent.Record.Remove -> dispatch(RecordsStore.Msg.Remove(intent.record))
                    is RecordsStore.Intent.Record.Pin -> {
                        // The manager is updated before the lock check, so it gets the pinned id
                        // even when no Pin message follows.
                        recordManager.update(RecordId(intent.record.serverId))
                        // The lock is read from stateProvider(), while the stream id in the
                        // message comes from getState().
                        if (!stateProvider().stream.isLocked) {
                            dispatch(
                                RecordsStore.Msg.Pin(
                                    getState().stream.id,
                                    intent.record.serverId
                                )
                            )
                        }
                    }
                }
            }
        }

        override suspend fun executeAction(action: RecordsStore.Action, getState: () -> RecordsStore.State) {
            if (action is RecordsStore.Action.Start) {
                // collectLatest keeps this call suspended while the channel flow runs, and each
                // new id cancels the handling of the previous one.
                recordChannel.observeRecordId().collectLatest { id ->
                    if (id != null && id.value != stateProvider().recordServerId) {
                        // This is reached only for a non-null id that differs from
                        // stateProvider().recordServerId, so null and repeated ids emit nothing.
                        emit(Action.UpdateRecordServerId(id.value))
                    }
                }
            }
        }
    }

    /**
     * These actions carry a user or a record server id and are separate from RecordsStore.Action.
     */
    sealed class Action {
        data class UpdateUser(val user: User?) : Action()
        data class UpdateRecordServerId(val recordServerId: String) : Action()
    }
}
