/*
 * Forwards a user value to the stream store as an UpdateUser action.
 */
package app.stream.delegate

import com.dravotra.core.auth.User
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal suspend fun MonitorUserDelegateAction(
    context: StoreContext<*, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
    user: User?
) {
    // Null is forwarded unchanged, so the store also learns when no user is present.
    context.action(StreamStoreFactory.StoreAction.UpdateUser(user))
}
