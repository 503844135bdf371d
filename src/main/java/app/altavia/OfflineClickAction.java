/*
 * Turns a click on an offline block into the same OpenStreamClick intent a live stream click
 * sends, using the offline block's blog, and dispatches it through the listing view.
 */
package app.altavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class OfflineClickAction extends Lambda implements Function1 {
    public final ListingView view;

    public OfflineClickAction(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.Offline offline = (ListingBlock.Offline) obj;
        ListingStore.Intent.OpenStreamClick intent = new ListingStore.Intent.OpenStreamClick(offline.blog);
        this.view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
