/*
 * Handles the error view's retry button by sending the RetryClick intent to the store.
 */
package categorylisting;

import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RetryClickListener extends Lambda implements Function0 {
    public final CategoryListingView view;

    public RetryClickListener(CategoryListingView categoryListingView) {
        super(0);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke() {
        // The same singleton intent is reused on every tap.
        this.view.dispatchEvent(ListingStore.Intent.RetryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
