package app.personalization2;

import java.util.Iterator;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

import model.loader.ModelLoaderRegistry;

import kotlin.jvm.internal.Intrinsics;

import state.StateObserver;

/**
 * Passes each state to every registered observer, in the order the observers were added.
 */
public final class CompositeCategoriesObserver extends ModelLoaderRegistry<ZentaTraStore.State> implements StateObserver {
    @Override
    public final void onStateChanged(final Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final Iterator<StateObserver<ZentaTraStore.State>> iterator = this.loaders.iterator();
        while (iterator.hasNext()) {
            ((StateObserver)iterator.next()).onStateChanged(model);
        }
    }
}
