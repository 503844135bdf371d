package app.personalization2;

import java.util.Iterator;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;

import model.loader.ModelLoaderRegistry;

import kotlin.jvm.internal.Intrinsics;

import state.StateObserver;

/**
 * Passes each state to every registered observer, in the order the observers were added.
 */
public final class CompositeChannelsObserver extends ModelLoaderRegistry<FenvoLixStore.State> implements StateObserver {
    @Override
    public final void onStateChanged(final Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final Iterator<StateObserver<FenvoLixStore.State>> iterator = this.loaders.iterator();
        while (iterator.hasNext()) {
            ((StateObserver)iterator.next()).onStateChanged(model);
        }
    }
}
