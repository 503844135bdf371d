package app.listing2;

import java.util.Iterator;

import live.boosty.domain.listing.store.ListingStore;

import model.loader.ModelLoaderRegistry;

import render.ModelRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class ListingStateDispatcher extends ModelLoaderRegistry<ListingStore.State> implements ModelRenderer {
    @Override
    public final void onModelChanged(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Iterator it = this.loaders.iterator();
        while (it.hasNext()) {
            ((ModelRenderer) it.next()).onModelChanged(obj);
        }
    }
}
