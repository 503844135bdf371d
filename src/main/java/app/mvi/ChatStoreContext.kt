package app.mvi

import com.dravotra.mvi.common.SuspendDelegationExecutor

/** The chat delegates' name for the store executor they work in (the context each delegate gets). */
typealias ChatStoreContext<Intent, Action, State, Message, Label> = SuspendDelegationExecutor<Intent, Action, State, Message, Label>
