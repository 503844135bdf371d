/*
 * Live stream click handler for ListingAdapter: it casts the argument to ListingBlock.Stream and
 * dispatches OpenStreamClick with its blog through the ListingView, returning Unit. Another
 * argument type fails the cast with ClassCastException.
 */
package app.listing4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class OnStreamClick extends Lambda implements Function1 {

    public final ListingView view;
    public OnStreamClick(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(Object o) {
        ListingBlock.Stream stream = (ListingBlock.Stream) o;
        ListingStore.Intent intent = new ListingStore.Intent.OpenStreamClick(stream.blog);
        view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
