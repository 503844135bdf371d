/*
 * Holds the suspended state of CacheProviderDelegateImpl.cleanBlockedAuthorsOnStreams between
 * resumptions: the author list, a resume label and the value the coroutine was last resumed with.
 */
package app.cache.delegate;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.database.common.CacheProviderDelegateImpl", f = "CacheProviderDelegateImpl.kt", l = {31, 31}, m = "cleanBlockedAuthorsOnStreams")
public final class CleanBlockedAuthorsContinuation extends ContinuationImpl {
    public List authors;
    public int label;
    public Object result;
    public final CacheProviderDelegateImpl provider;

    public CleanBlockedAuthorsContinuation(CacheProviderDelegateImpl cacheProviderDelegateImpl, Continuation<? super CleanBlockedAuthorsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = cacheProviderDelegateImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, not newly created; the method
        // is re-entered with this frame and a null list, the first call's list being kept in
        // authors.
        this.label |= Integer.MIN_VALUE;
        return this.provider.cleanBlockedAuthorsOnStreams(null, this);
    }
}
