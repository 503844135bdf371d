package mvi

import com.dravotra.mvi.common.SuspendDelegationExecutor

/** The store executor as an action delegate gets it (see [Executor2]): it dispatches messages and reads the state. */
typealias StoreContext<Intent, Action, State, Message, Label> = SuspendDelegationExecutor<Intent, in Action, State, Message, Label>
