/*
 * Passes each FenvoLixStore state to all renderers in the inherited loaders collection, letting
 * several observers share one state stream.
 */
package app.personalization2;

import java.util.Iterator;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;

import model.loader.ModelLoaderRegistry;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

public final class CompositeChannelsObserver extends ModelLoaderRegistry<FenvoLixStore.State> implements ViewRenderer {
    @Override
    public final void render(final Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Calls run in iteration order; an empty loaders collection makes render a no-op after the
        // null check.
        final Iterator<ViewRenderer<FenvoLixStore.State>> iterator = this.loaders.iterator();
        while (iterator.hasNext()) {
            ((ViewRenderer)iterator.next()).render(model);
        }
    }
}
