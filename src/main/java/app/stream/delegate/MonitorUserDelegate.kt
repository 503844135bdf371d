/*
 * Handling MonitorUser collects the user channel's flow inside the store's action call, so that
 * call suspends for as long as the flow keeps emitting. Each user is passed, with the narrowed
 * store context, to MonitorUserDelegateAction. Any other action returns at once.
 */
package app.stream.delegate

import app.auth.UserStateSink
import live.sollevel.stream.domain.stream.store.StreamReducerStore
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Action delegate of the stream store for MonitorUser: every user the user channel publishes goes
 * to the state (MonitorUserDelegateAction).
 */
class MonitorUserDelegate(
    private val userChannel: UserStateSink
) : StreamReducerStore {

    @Suppress("UNCHECKED_CAST")
    override suspend fun executeAction(
        context: StoreContext<*, in StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
        action: StreamStore.StoreAction
    ) {
        if (action is StreamStore.StoreAction.MonitorUser) {
            // The cast narrows the contravariant action type to StreamStore.StoreAction itself,
            // which is the form MonitorUserDelegateAction takes.
            val storeContext = context as StoreContext<*, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>
            // Every user the flow emits makes one MonitorUserDelegateAction call. collect returns
            // only when the flow completes or the calling coroutine is cancelled.
            userChannel.getUserFlow().collect { user -> MonitorUserDelegateAction(storeContext, user) }
        }
    }
}
