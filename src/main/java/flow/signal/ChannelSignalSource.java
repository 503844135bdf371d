/*
 * Delivers Unit signals through one shared flow: emit pushes Unit into it, and collectors read
 * that same flow from getChannel. With replay 1, a late collector still receives the latest
 * signal, and SUSPEND makes emit wait rather than drop when a collector lags.
 */
package flow.signal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChannelSignalSource implements SignalSource {
    public final MutableSharedFlow<Unit> channel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @Override
    public final MutableSharedFlow<Unit> getChannel() {
        return this.channel;
    }

    @Override
    public final Object emit(Continuation<? super Unit> continuation) {
        MutableSharedFlow<Unit> channel = this.channel;
        Unit item = Unit.INSTANCE;
        Object result = channel.emit(item, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return item;
    }
}
