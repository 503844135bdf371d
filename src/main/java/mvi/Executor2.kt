package mvi

import com.dravotra.mvi.common.SuspendDelegationExecutor

/**
 * Action delegate of a [SuspendDelegationExecutor]: gets every action with the executor as its
 * context.
 */
interface Executor2<Action : Any, State : Any, Message : Any, Label : Any> {
    suspend fun executeAction(context: SuspendDelegationExecutor<*, in Action, State, Message, Label>, action: Action)
}
