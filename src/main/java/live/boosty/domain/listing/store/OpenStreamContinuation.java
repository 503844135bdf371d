/*
 * Holds the suspended state of OpenStreamDelegate.executeIntent between resumptions: the owner,
 * the step label, the last result, and the store context, intent and state kept across suspension.
 * On resumption, invokeSuspend stores the incoming result, marks the label and calls executeIntent
 * again with this object.
 */
package live.boosty.domain.listing.store;

import app.coroutine.Continuation;

import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

import mvi.StoreContext;

// Suspension state of OpenStreamDelegate.executeIntent
@DebugMetadata(c = "live.boosty.domain.listing.store.OpenStreamDelegate", f = "OpenStreamDelegate.kt", l = {28, 32, 33, 37, 46, 47, 54, 68}, m = "executeIntent")
public final class OpenStreamContinuation extends ContinuationImpl {
    // The store context saved across suspension.
    public StoreContext executor;
    public Object intent;
    // Records how far executeIntent has progressed; its top bit is set on resumption.
    public int label;
    public final OpenStreamDelegate owner;
    public Object result;
    public Object state;

    public OpenStreamContinuation(OpenStreamDelegate openStreamDelegate, Continuation<? super OpenStreamContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = openStreamDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed; the other two arguments are null.
        return this.owner.executeIntent(null, this, null);
    }
}
