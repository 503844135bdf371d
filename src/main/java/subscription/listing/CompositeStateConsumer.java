/*
 * Renders a subscription listing state by passing the same model to every binder registered with
 * the DiffBuilder, in the order getBinders iterates them.
 */
package subscription.listing;

import java.util.Iterator;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

public final class CompositeStateConsumer extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<SubscriptionListingStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override
    public final void render(Object model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        // With no binders registered the loop never runs and render does nothing.
        Iterator<com.arkivanov.mvikotlin.core.view.ViewRenderer<SubscriptionListingStore.State>> it = getBinders().iterator();
        while (it.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) it.next()).render(model);
        }
    }
}
