/*
 * Callback for EndOfListListener that sends a LoadMore intent through the listing view.
 */
package app.altavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.store.ListingStore;

public final class PageLoadAction extends Lambda implements Function1 {
    public final ListingView view;

    public PageLoadAction(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // The count arrives boxed as a Number and is narrowed with intValue before building the
        // intent.
        ListingStore.Intent.LoadMore intent = new ListingStore.Intent.LoadMore(((Number) obj).intValue());
        this.view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
