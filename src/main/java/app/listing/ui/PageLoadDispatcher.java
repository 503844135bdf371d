/*
 * Turns an integer from the scroll listener into a LoadMore intent dispatched through the listing
 * view delegate.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.store.ListingStore;

public final class PageLoadDispatcher extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ListingViewDelegate presenter;

    public PageLoadDispatcher(ListingViewDelegate presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // The boxed value is unboxed here, so a null would throw before any intent is sent.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(int pageNumber) {
        // The number is passed through as is; no range or duplicate check happens here.
        this.presenter.dispatchEvent(new ListingStore.Intent.LoadMore(pageNumber));
    }
}
