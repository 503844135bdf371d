/*
 * Holds the suspended state of MonitorDeviceAuthDelegate.checkDeviceAuth between its suspension
 * points. The public fields keep the values the method needs after resuming. invokeSuspend records
 * the value it is resumed with, sets the sign bit of stateBits and calls checkDeviceAuth again
 * with this object as its continuation.
 */
package app.auth6;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.coroutine.internal.DebugMetadata;
import app.result.Result;
import app.store.StoreContext;

/**
 * The listed call sites are the suspension points that the checkDeviceAuth state machine can
 * resume at.
 */
@DebugMetadata(c = "live.boosty.domain.tv.auth.store.delegate.MonitorDeviceAuthDelegate", f = "MonitorDeviceAuthDelegate.kt", l = {49, 54, 56, 57}, m = "checkDeviceAuth")
public final class CheckDeviceAuthContinuation extends ContinuationImpl {
    public Object repository;
    public Result state;
    public Object result;
    public StoreContext store;
    public String deviceCode;
    public int stateBits;

    public final MonitorDeviceAuthDelegate delegate;

    public CheckDeviceAuthContinuation(MonitorDeviceAuthDelegate monitorDeviceAuthDelegate, Continuation continuation) {
        super(continuation);
        this.delegate = monitorDeviceAuthDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended method
        this.stateBits |= 0x80000000;
        // Re-enters checkDeviceAuth with this continuation, which carries the saved fields; both
        // other arguments are null on this resume path.
        return this.delegate.checkDeviceAuth(null, null, this);
    }
}
