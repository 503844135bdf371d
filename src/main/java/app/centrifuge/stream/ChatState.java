/*
 * Holds a chat event stream as a mutable flow for emitting, plus a read-only view of it for
 * collectors.
 */
package app.centrifuge.stream;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class ChatState {

    /**
     * With zero replay, zero buffer and SUSPEND, emit waits until every current subscriber takes
     * the value. With no subscribers the value is dropped.
     */
    public final MutableSharedFlow mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final SharedFlow events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.mutableEvents);
}
