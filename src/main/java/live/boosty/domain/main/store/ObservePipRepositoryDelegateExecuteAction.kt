/*
 * Wraps the given Pip flag in a MainStore PipChanged action and dispatches it through the supplied
 * executor.
 */
package live.boosty.domain.main.store

import com.dravotra.mvi.common.SuspendDelegationExecutor

internal suspend fun executeActionLambda(
    executor: SuspendDelegationExecutor<*, MainStore.Event, MainStore.State, MainStore.State, MainStore.Action>,
    isInPip: Boolean
): Unit {
    executor.dispatch(MainStore.Action.PipChanged(isInPip))
}
