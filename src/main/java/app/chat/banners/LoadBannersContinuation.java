package app.chat.banners;

/**
 * Holds the state of one loadBanners call so it can resume after any of its suspension points.
 */
@jh.e_2(c = "live.sollevel.chat.domain.chat.banners.BannersDelegate", f = "BannersDelegate.kt", l = {132, 145, 147, 149}, m = "loadBanners")
public final class LoadBannersContinuation extends jh.c_2 {
    public final BannersDelegate delegate;
    public p6.c_2 store;
    public Object result;
    public int labelBits;

    public LoadBannersContinuation(BannersDelegate bannersDelegate, hh.d_2<? super LoadBannersContinuation> continuation) {
        super((hh.d_2) continuation);
        this.delegate = bannersDelegate;
    }

    @Override
    public final Object q(Object result) {
        // Marks the continuation as resumed and re-enters loadBanners
        this.result = result;
        // Setting the sign bit tells loadBanners that this continuation is resuming. It then
        // continues from the saved label instead of starting a new call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.loadBanners(null, null, this, false);
    }
}
