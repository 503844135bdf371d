/*
 * Click callback for category blocks in the listing adapter: it casts the argument to
 * ListingBlock.Category, rejects null, and sends a CategoryClick action carrying the block's
 * category through the presenter's dispatchEvent, returning Unit as Function1 requires.
 */
package app.listing.tv;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function1 {
    public final AltaViaPresenter presenter;

    public CategoryClickHandler(AltaViaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object) {
        ListingBlock.Category category = (ListingBlock.Category)object;
        Intrinsics.checkNotNullParameter(category, "it");
        this.presenter.dispatchEvent(new SubscriptionListingStore.Action.CategoryClick(category.category));
        return Unit.INSTANCE;
    }
}
