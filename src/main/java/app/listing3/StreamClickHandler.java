/*
 * Turns a tap on a live stream block into a StreamClick store action built from the block's blog
 * and dispatches it through the presenter.
 */
package app.listing3;

import kotlin.Unit;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamClickHandler extends Lambda implements Function1 {
    public final SubscriptionListingPresenter presenter;

    public StreamClickHandler(SubscriptionListingPresenter subscriptionListingPresenter) {
        super(1);
        this.presenter = subscriptionListingPresenter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ListingBlock.Stream stream = (ListingBlock.Stream) obj;
        Intrinsics.checkNotNullParameter(stream, "it");
        // The action carries only the blog, so it is identical to what OfflineClickHandler sends
        // for an offline block of the same blog.
        SubscriptionListingStore.Action.StreamClick streamClick = new SubscriptionListingStore.Action.StreamClick(stream.blog);
        this.presenter.dispatchEvent(streamClick);
        return Unit.INSTANCE;
    }
}
