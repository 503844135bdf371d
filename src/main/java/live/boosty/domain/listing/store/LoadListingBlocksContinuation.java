/*
 * Holds the suspended state of LoadListingBlocksDelegate.executeIntent between resumptions: the
 * owner to re-enter, the step label, the last result, and the intent, source and state values kept
 * across suspension. On resumption, invokeSuspend stores the incoming result, marks the label and
 * calls executeIntent again with this object as the continuation.
 */
package live.boosty.domain.listing.store;

import app.coroutine.Continuation;

import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

// Suspension state of LoadListingBlocksDelegate.executeIntent
@DebugMetadata(c = "live.boosty.domain.listing.store.LoadListingBlocksDelegate", f = "LoadListingBlocksDelegate.kt", l = {115, 119, 122, 124}, m = "executeIntent")
public final class LoadListingBlocksContinuation extends ContinuationImpl {
    public Object intent;
    // Records how far executeIntent has progressed; its top bit is set on resumption.
    public int label;
    public final LoadListingBlocksDelegate owner;
    public Object result;
    public Object source;
    public Object state;

    public LoadListingBlocksContinuation(LoadListingBlocksDelegate loadListingBlocksDelegate, Continuation<? super LoadListingBlocksContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = loadListingBlocksDelegate;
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
