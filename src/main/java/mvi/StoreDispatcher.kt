package mvi

import com.dravotra.mvi.common.SuspendDelegationExecutor

/** The moments delegates' store context: the executor they dispatch messages and read the state through. */
typealias StoreDispatcher<Intent, Action, State, Message, Label> = SuspendDelegationExecutor<Intent, Action, State, Message, Label>
