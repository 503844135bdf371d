/*
 * Retry callback for the error view: invoking it sends the RetryClick intent through
 * ListingView.dispatchEvent and returns Unit. ListingView installs it as the error view's retry
 * listener.
 */
package app.listing4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.store.ListingStore;

public final class ListingRetryAction extends Lambda implements Function0 {
    public final ListingView view;

    public ListingRetryAction(ListingView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        ListingStore.Intent intent = ListingStore.Intent.RetryClick.INSTANCE;
        view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
