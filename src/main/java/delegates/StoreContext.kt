package delegates

import com.dravotra.mvi.common.SuspendDelegationExecutor

/** The store executor as a delegate that only reads the state sees it. */
typealias StoreContext<State> = SuspendDelegationExecutor<*, *, State, *, *>
