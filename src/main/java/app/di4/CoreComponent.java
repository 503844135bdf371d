/*
 * Owns the objects that screen components share through it: a retained lifecycle, a state keeper
 * and a store factory that wraps the app logger. Each is built by one ProviderFactory index and
 * cached by DoubleCheck, so each exists once per CoreComponent. createChild hands this component
 * and its parent on to a new ComponentDependencies.
 */
package app.di4;

import logging.Logger2;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import statekeeper.StateKeeper;
import store.logging.LoggingStoreFactory;

// Holds the shared singletons of the screen components: the app logger, the state keeper and the store factory
public final class CoreComponent extends BaseCollectionComponent {

    public final CoreComponent self = this;

    public final AppComponent parent;

    public final dagger.internal.Provider<ActivityRetainedLifecycle> firstProvider;

    public final dagger.internal.Provider<StateKeeper> stateKeeperProvider;

    public final dagger.internal.Provider<com.arkivanov.mvikotlin.core.store.StoreFactory> storeFactoryProvider;

    public CoreComponent(AppComponent parent) {
        this.parent = parent;
        this.firstProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory<>(parent, 0));
        this.stateKeeperProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory<>(parent, 1));
        // Every store that a screen component builds through core.storeFactoryProvider goes
        // through this one LoggingStoreFactory, so all of them share the same logger.
        this.storeFactoryProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory<>(parent, 2));
    }

    @Override
    public final ActivityRetainedLifecycle provideActivityRetainedLifecycle() {
        return firstProvider.get();
    }

    @Override
    public final ComponentDependencies createChild() {
        CoreComponent self = this.self;
        AppComponent parent = this.parent;
        return new ComponentDependencies(parent, self);
    }

    // Creates the object for the given index
    public static final class ProviderFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent parent;

        public final int index;

        public ProviderFactory(AppComponent parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                case 0 -> {
                    return (T) new RetainedLifecycleImpl();
                }

                case 1 -> {
                    return (T) new SavedStateKeeperImpl();
                }

                // Index 2 is the only one that reads the parent. Indices 0 and 1 build their
                // objects without any input.
                case 2 -> {
                    Logger2 logger = parent.loggerProvider.get();
                    return (T) new LoggingStoreFactory(logger);
                }

                // The constructor only creates indices 0, 1 and 2.
                default -> throw new AssertionError(index);
            }
        }
    }
}
