package app.listing.ui;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.listing.store.ListingStore;

public final class ListingStateListeners extends j7.a_2<ListingStore.State> implements k7.c_2<ListingStore.State> {
    @Override
    public final void e(ListingStore.State model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator it = this.a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(model);
        }
    }
}
