/*
 * Holds the suspended state of setFollowStatus between resumptions. label records which suspension
 * point to resume at, and objectRef, value and flag keep the locals that must survive a
 * suspension. invokeSuspend stores the resumed value and calls setFollowStatus again with this
 * continuation. It passes null and false for the other arguments, because on resumption the
 * function restores its state from these fields.
 */
package app.chat.restriction3;

import continuation.ContinuationImpl;

import continuation.DebugMetadata;

import app.coroutine.Continuation;

import store.StoreContext;

@DebugMetadata(c = "live.vkplay.chat.domain.chat.quavilia.delegates.streamprivate.QuaviLiaStreamPrivateDelegateKt", f = "QuaviLiaStreamPrivateDelegate.kt", l = {91, 92, 95, 99, 103}, m = "setFollowStatus")
public final class SetFollowStatusContinuation extends ContinuationImpl {
    public int label;
    public StoreContext objectRef;
    public String value;
    public boolean flag;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return QuaviLiaStreamPrivateDelegateKt.setFollowStatus(null, null, this, false);
    }

    public SetFollowStatusContinuation() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public SetFollowStatusContinuation(Continuation continuation) {
        super(continuation);
    }
}
