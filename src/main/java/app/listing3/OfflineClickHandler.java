/*
 * Turns a tap on an offline block into a StreamClick store action built from the block's blog.
 * This is the same action type that StreamClickHandler dispatches for live streams.
 */
package app.listing3;

import kotlin.Unit;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineClickHandler extends Lambda implements Function1 {
    public final SubscriptionListingPresenter presenter;

    public OfflineClickHandler(SubscriptionListingPresenter subscriptionListingPresenter) {
        super(1);
        this.presenter = subscriptionListingPresenter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // A non-Offline argument throws ClassCastException, and a null throws
        // NullPointerException. In both cases nothing is dispatched.
        ListingBlock.Offline offline = (ListingBlock.Offline) obj;
        Intrinsics.checkNotNullParameter(offline, "it");
        SubscriptionListingStore.Action.StreamClick streamClick = new SubscriptionListingStore.Action.StreamClick(offline.blog);
        this.presenter.dispatchEvent(streamClick);
        return Unit.INSTANCE;
    }
}
