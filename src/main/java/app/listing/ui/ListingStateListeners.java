/*
 * Renderer that passes each listing state to every binder registered in the diff builder, in the
 * order the binders list yields them.
 */
package app.listing.ui;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.listing.store.ListingStore;

public final class ListingStateListeners extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<ListingStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer<ListingStore.State> {
    @Override
    public final void render(ListingStore.State model) {
        // A null state fails here, before any binder runs.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator it = getBinders().iterator();
        while (it.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) it.next()).render(model);
        }
    }
}
