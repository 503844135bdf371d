/*
 * Turns a click on a live stream block into an OpenStreamClick intent carrying the stream's blog
 * and dispatches it through the listing view; ListingView wires it into its adapter.
 */
package app.altavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class StreamClickAction extends Lambda implements Function1 {
    public final ListingView view;

    public StreamClickAction(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.Stream stream = (ListingBlock.Stream) obj;
        ListingStore.Intent.OpenStreamClick intent = new ListingStore.Intent.OpenStreamClick(stream.blog);
        this.view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
