/*
 * Turns a selected offline block into an OpenStreamClick intent for its blog and dispatches it
 * through the listing view delegate, the same intent type StreamSelectedHandler sends.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class OfflineSelectedHandler extends Lambda implements Function1 {
    public final ListingViewDelegate store;

    public OfflineSelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    @Override
    public Object invoke(Object obj) {
        ListingBlock.Offline offline = (ListingBlock.Offline) obj;
        // A null block fails here, before dispatch.
        Intrinsics.checkNotNullParameter(offline, "it");
        this.store.dispatchEvent(new ListingStore.Intent.OpenStreamClick(offline.blog));
        return Unit.INSTANCE;
    }
}
