/*
 * Holds the suspended state of BannersDelegate.loadBanners between resumes: the delegate, a store
 * reference, the last resume value and the label flags that loadBanners reads on re-entry.
 */
package app.chat.banners;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "live.sollevel.chat.domain.chat.banners.BannersDelegate", f = "BannersDelegate.kt", l = {132, 145, 147, 149}, m = "loadBanners")
public final class LoadBannersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BannersDelegate delegate;
    public p6.c_2 store;
    public Object result;
    public int labelBits;

    public LoadBannersContinuation(BannersDelegate bannersDelegate, kotlin.coroutines.Continuation<? super LoadBannersContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.delegate = bannersDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marks the continuation as resumed and re-enters loadBanners
        this.result = result;
        // OR-ing in the sign bit leaves any low bits already in labelBits intact.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.loadBanners(null, null, this, false);
    }
}
