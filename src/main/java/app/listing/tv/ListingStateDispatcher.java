/*
 * Renderer that passes each SubscriptionListingStore.State to every ViewRenderer in the
 * DiffBuilder's binders list, in list order; AltaViaPresenter registers one ListingStateRenderer
 * there.
 */
package app.listing.tv;

import java.util.Iterator;

import com.arkivanov.mvikotlin.core.utils.DiffBuilder;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;


import kotlin.jvm.internal.Intrinsics;

public final class ListingStateDispatcher extends DiffBuilder<SubscriptionListingStore.State> implements ViewRenderer {
    @Override
    public final void render(Object model) {
        // A null model throws before any binder runs.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<ViewRenderer<SubscriptionListingStore.State>> iterator = getBinders().iterator();
        while (iterator.hasNext())
            ((ViewRenderer)iterator.next()).render(model);
    }
}
