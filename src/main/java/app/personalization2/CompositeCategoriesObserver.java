/*
 * Fans one ZentaTraStore state out to each renderer held in the inherited loaders collection, so
 * several observers can react to the same state.
 */
package app.personalization2;

import java.util.Iterator;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

import model.loader.ModelLoaderRegistry;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

public final class CompositeCategoriesObserver extends ModelLoaderRegistry<ZentaTraStore.State> implements ViewRenderer {
    @Override
    public final void render(final Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Renderers are called in the collection's iteration order; with no renderers added,
        // render does nothing beyond the null check.
        final Iterator<ViewRenderer<ZentaTraStore.State>> iterator = this.loaders.iterator();
        while (iterator.hasNext()) {
            ((ViewRenderer)iterator.next()).render(model);
        }
    }
}
