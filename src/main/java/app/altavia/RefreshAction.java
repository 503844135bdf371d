/*
 * Pull-to-refresh listener set up by ListingView; each pull sends the shared Refresh intent
 * through the view's dispatchEvent.
 */
package app.altavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.store.ListingStore;

public final class RefreshAction extends Lambda implements Function0 {
    public final ListingView v;

    public RefreshAction(ListingView v) {
        super(0);
        this.v = v;
    }


    @Override
    public final Object invoke() {
        v.dispatchEvent(ListingStore.Intent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
