package app.stream.state

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StreamActionProcessor {
    @JvmField
    val actions = MutableSharedFlow<StreamAction>(1, 0, BufferOverflow.SUSPEND)

    // state wraps the same flow that dispatch emits into.
    @JvmField
    val state: SharedFlow<StreamAction> = actions.asSharedFlow()

    /** The same flow as the chat's raid events coroutine reads it: `streamEventBus.events`. */
    val events: Flow<StreamAction>
        get() = state

    suspend fun dispatch(streamAction: StreamAction) {
        actions.emit(streamAction)
    }

    /** [dispatch] as the stream info's loader calls it. */
    suspend fun emit(streamAction: StreamAction) = dispatch(streamAction)
}
