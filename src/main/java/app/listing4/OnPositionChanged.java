/*
 * Paging callback handed to the ScrollPositionListener in ListingView. It converts the reported
 * position Number to int and dispatches LoadMore with it, leaving it to the store whether more
 * blocks are loaded.
 */
package app.listing4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.store.ListingStore;

public final class OnPositionChanged extends Lambda implements Function1 {
    public final ListingView view;
    public OnPositionChanged(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(Object o) {
        int lastPosition = ((Number) o).intValue();
        ListingStore.Intent loadMore = new ListingStore.Intent.LoadMore(lastPosition);
        this.view.dispatchEvent(loadMore);
        return Unit.INSTANCE;
    }
}
