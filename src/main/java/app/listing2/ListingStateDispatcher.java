/*
 * Fans each listing state out to every StateListener in the inherited loaders collection, in
 * iteration order, after a not-null check. An element that is not a StateListener throws
 * ClassCastException.
 */
package app.listing2;

import java.util.Iterator;

import live.boosty.domain.listing.store.ListingStore;

import model.loader.ModelLoaderRegistry;

import listener.StateListener;

import kotlin.jvm.internal.Intrinsics;

public final class ListingStateDispatcher extends ModelLoaderRegistry<ListingStore.State> implements StateListener {
    @Override
    public final void onStateChanged(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Iterator it = this.loaders.iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onStateChanged(obj);
        }
    }
}
