package mvi

import com.dravotra.mvi.common.SuspendDelegationExecutor

/**
 * Intent delegate of a [SuspendDelegationExecutor]: gets every intent with the executor as its
 * context.
 */
interface Bootstrapper<Intent : Any, State : Any, Message : Any, Label : Any> {
    suspend fun executeIntent(context: SuspendDelegationExecutor<in Intent, *, State, Message, Label>, intent: Intent)
}
