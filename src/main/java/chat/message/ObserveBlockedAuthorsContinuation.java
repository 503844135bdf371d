/*
 * Saved state for ObserveMessagesDelegate's blocked-author observation across its suspension.
 * storeContext and observeDelegate are kept as fields. When resumed, invokeSuspend records the
 * result and re-enters the static observeBlockedAuthors with the delegate and this object.
 */
package chat.message;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import store.StoreContext;

@DebugMetadata(c = "live.vkplay.chat.domain.chat.message.ObserveMessagesDelegate", f = "ObserveMessagesDelegate.kt", l = 170, m = "observeBlockedAuthors")
public final class ObserveBlockedAuthorsContinuation extends ContinuationImpl {
    public StoreContext storeContext;
    /**
     * Unlike delegate, this field is not set by the constructor and starts as null.
     */
    public ObserveMessagesDelegate observeDelegate;
    public Object rawResult;
    public int flags;
    public final ObserveMessagesDelegate delegate;

    public ObserveBlockedAuthorsContinuation(ObserveMessagesDelegate observeMessagesDelegate, Continuation<? super ObserveBlockedAuthorsContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = observeMessagesDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sign bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        return ObserveMessagesDelegate.observeBlockedAuthors(delegate, null, null, this);
    }
}
