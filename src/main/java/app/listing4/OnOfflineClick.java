/*
 * Click handler for offline blocks: it casts the argument to ListingBlock.Offline and dispatches
 * OpenStreamClick with the block's blog. OnStreamClick sends this same intent for live streams, so
 * the store sees no difference between the two.
 */
package app.listing4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class OnOfflineClick extends Lambda implements Function1 {

    public final ListingView view;
    public OnOfflineClick(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(Object o) {
        ListingBlock.Offline offline = (ListingBlock.Offline) o;
        ListingStore.Intent intent = new ListingStore.Intent.OpenStreamClick(offline.blog);
        view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
