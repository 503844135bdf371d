/*
 * Click callback for offline blocks: it sends the block's blog through the presenter as
 * OpenStreamClick, the same intent type that StreamClickLambda sends. The argument must be a
 * non-null ListingBlock.Offline, or the cast or the not-null check throws.
 */
package app.listing2;

import kotlin.Unit;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineClickLambda extends Lambda implements Function1 {
    public final TabletListingPresenter presenter;

    public OfflineClickLambda(TabletListingPresenter tabletListingPresenter) {
        super(1);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.Offline offline = (ListingBlock.Offline) obj;
        Intrinsics.checkNotNullParameter(offline, "it");
        ListingStore.Intent.OpenStreamClick openStreamClick = new ListingStore.Intent.OpenStreamClick(offline.blog);
        this.presenter.dispatchEvent(openStreamClick);
        return Unit.INSTANCE;
    }
}
