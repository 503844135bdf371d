/*
 * Turns a tap on a category block into a CategoryClick store action and sends it through the
 * presenter's dispatchEvent.
 */
package app.listing3;

import kotlin.Unit;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function1 {
    public final SubscriptionListingPresenter presenter;

    public CategoryClickHandler(SubscriptionListingPresenter subscriptionListingPresenter) {
        super(1);
        this.presenter = subscriptionListingPresenter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ListingBlock.Category category = (ListingBlock.Category) obj;
        Intrinsics.checkNotNullParameter(category, "it");
        // Only the inner category field of the block is dispatched, not the whole
        // ListingBlock.Category. Handlers reading the action therefore never see the block
        // wrapper.
        SubscriptionListingStore.Action.CategoryClick categoryClick = new SubscriptionListingStore.Action.CategoryClick(category.category);
        this.presenter.dispatchEvent(categoryClick);
        return Unit.INSTANCE;
    }
}
