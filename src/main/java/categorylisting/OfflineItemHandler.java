/*
 * Turns a tap on an offline block into an OpenStreamClick for its blog, the same intent that live
 * stream blocks send.
 */
package categorylisting;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OfflineItemHandler extends Lambda implements Function1 {
    public final CategoryListingView view;

    public OfflineItemHandler(CategoryListingView categoryListingView) {
        super(1);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires a ListingBlock.Offline; a null block fails the parameter check before
        // its blog is read.
        ListingBlock.Offline offline = (ListingBlock.Offline) obj;
        Intrinsics.checkNotNullParameter(offline, "it");
        this.view.dispatchEvent(new ListingStore.Intent.OpenStreamClick(offline.blog));
        return Unit.INSTANCE;
    }
}
