/*
 * Forwards each authentication result to the stream store as a UserChanged mutation, through the
 * executor passed in at construction.
 */
package live.boosty.domain.stream.store.delegate

import com.dravotra.core.auth.AuthResult
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.store.StreamEffects
import live.sollevel.stream.domain.stream.store.StreamStore

class MonitorUserExecuteAction(
    private val executor: SuspendDelegationExecutor<*, in StreamStore.Action, StreamStore.State, StreamEffects.Mutation, StreamStore.Effect>
) {
    suspend operator fun invoke(result: AuthResult) {
        // Every result is dispatched without filtering, whether it is a success or a failure.
        executor.dispatch(StreamEffects.Mutation.UserChanged(result))
    }
}
