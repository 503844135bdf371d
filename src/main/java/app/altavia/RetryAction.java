/*
 * Retry listener for the full-screen error view; each press sends the shared RetryClick intent
 * through the listing view's dispatchEvent.
 */
package app.altavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.store.ListingStore;

public final class RetryAction extends Lambda implements Function0 {
    public final ListingView v;

    public RetryAction(ListingView v) {
        super(0);
        this.v = v;
    }

    @Override
    public final Object invoke() {
        v.dispatchEvent(ListingStore.Intent.RetryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
