/*
 * Keeps the suspended state of CacheProviderDelegateImpl.findByStreamId between resumptions: the
 * stream id, the query string, a resume label and the value it was last resumed with.
 */
package app.cache.delegate;

import app.coroutine.Continuation;

import jh.ContinuationImpl;

import jh.DebugMetadata;

@DebugMetadata(c = "live.sollevel.database.common.CacheProviderDelegateImpl", f = "CacheProviderDelegateImpl.kt", l = {34, 34}, m = "findByStreamId")
public final class FindByStreamIdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CacheProviderDelegateImpl provider;
    public String query;
    public long streamId;

    public FindByStreamIdContinuation(CacheProviderDelegateImpl cacheProviderDelegateImpl, Continuation<? super FindByStreamIdContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = cacheProviderDelegateImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters findByStreamId with this frame plus zero and
        // null; the first call's id and query sit in streamId and query.
        this.label |= Integer.MIN_VALUE;
        return this.provider.findByStreamId(0L, null, this);
    }
}
