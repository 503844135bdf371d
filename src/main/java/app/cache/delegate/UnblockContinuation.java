/*
 * Keeps the suspended state of CacheProviderDelegateImpl.unblock between resumptions: the author
 * id, the stream key, a resume label and the value it was last resumed with.
 */
package app.cache.delegate;

import app.coroutine.Continuation;

import jh.ContinuationImpl;

import jh.DebugMetadata;

@DebugMetadata(c = "live.sollevel.database.common.CacheProviderDelegateImpl", f = "CacheProviderDelegateImpl.kt", l = {37, 37}, m = "unblock")
public final class UnblockContinuation extends ContinuationImpl {
    public long authorId;
    public int label;
    public Object result;
    public final CacheProviderDelegateImpl provider;
    public String streamKey;

    public UnblockContinuation(CacheProviderDelegateImpl cacheProviderDelegateImpl, Continuation<? super UnblockContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = cacheProviderDelegateImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters unblock with this frame plus zero and null;
        // the first call's id and key sit in authorId and streamKey.
        this.label |= Integer.MIN_VALUE;
        return this.provider.unblock(0L, null, this);
    }
}
