package app.stream.state

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StreamActionProcessor {
    @JvmField
    val actions = MutableSharedFlow<StreamAction>(1, 0, BufferOverflow.SUSPEND)

    // state wraps the same flow that dispatch emits into.
    @JvmField
    val state: SharedFlow<StreamAction> = actions.asSharedFlow()

    suspend fun dispatch(streamAction: StreamAction) {
        actions.emit(streamAction)
    }
}
