/*
 * Builds the stream personalization view model and its MVIKotlin store. Provider id 1 creates the
 * store once per component through DoubleCheck, using the core component's StoreFactory and
 * StateKeeper and the app config. Id 0, returned by getSource, creates a new
 * StreamPersonalizationViewModel on each get(), built around that store, config and the router.
 */
package app.di4;

import statekeeper.StateKeeper;
import app.personalization.StreamPersonalizationViewModel;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationExecutorProperty;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationReducer;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStateSelector;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStore;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStoreHost;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStoreWrapper;

public final class StreamPersonalizationComponent extends ChangeAccessComponentBase {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final dagger.internal.Provider<StreamPersonalizationStore> storeProvider;
    public final StreamPersonalizationComponent.StreamPersonalizationProvider sourceProvider;

    public StreamPersonalizationComponent(
            AppComponent appComponent, CoreComponent activityComponent, MainActivityComponent fragmentComponent,
            ScreenComponent screenComponent
    ) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        // DoubleCheck keeps one store per component; every view model from sourceProvider shares
        // it.
        this.storeProvider = dagger.internal.DoubleCheck.provider(new StreamPersonalizationComponent.StreamPersonalizationProvider<>(
                appComponent, this, 1));
        this.sourceProvider = new StreamPersonalizationComponent.StreamPersonalizationProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<StreamPersonalizationViewModel> getSource() {
        return this.sourceProvider;
    }

    /**
     * id 0 builds the view model and id 1 the store; any other id throws AssertionError.
     */
    public static final class StreamPersonalizationProvider<T> implements dagger.internal.Provider<T> {
        public final int id;
        public final AppComponent appComponent;
        public final StreamPersonalizationComponent component;

        public StreamPersonalizationProvider(AppComponent appComponent, StreamPersonalizationComponent component,
                                             int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            StreamPersonalizationComponent component = this.component;
            switch (this.id) {
                case 0: {
                    AppComponent appComponent = this.appComponent;
                    // The store is read through the cached field, so the first view model triggers
                    // case 1.
                    return (T) new StreamPersonalizationViewModel(component.storeProvider.get(),
                            appComponent.configProvider.get(), appComponent.router.get());
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    // StoreFactory and StateKeeper come from the activity-level component.
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    // The host supplies stateKey, used both to restore state here and to register
                    // the store below.
                    StreamPersonalizationStoreHost factory = new StreamPersonalizationStoreHost(storeFactory,
                            stateKeeper, component.appComponent.configProvider.get());
                    StreamPersonalizationStore.State state =
                            (StreamPersonalizationStore.State) stateKeeper.get(factory.stateKey);
                    // With nothing saved, the State.INSTANCE singleton is the start state. The
                    // bootstrapper argument is null, so no action is dispatched when the store
                    // starts, even though autoInit is true.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("StreamPersonalizationStore", true,
                            state == null ? StreamPersonalizationStore.State.INSTANCE : state, null,
                            new StreamPersonalizationExecutorProperty(factory, StreamPersonalizationStoreHost.class,
                                    "executorFactory",
                                    "getExecutorFactory()Llive/sollevel/profile/domain/personalization/store/StreamPersonalizationStoreFactory$executorFactory$1;",
                                    0),
                            new StreamPersonalizationReducer());
                    StreamPersonalizationStoreWrapper personalizationStore =
                            new StreamPersonalizationStoreWrapper(store, factory);
                    // StreamPersonalizationStateSelector decides what the StateKeeper saves under
                    // the host's key, and the next build reads that state back.
                    stateKeeper.register(personalizationStore, factory.stateKey,
                            StreamPersonalizationStateSelector.INSTANCE);
                    return (T) personalizationStore;
                }
                default:
                    // Reached only for an id other than 0 or 1.
                    throw new AssertionError(this.id);
            }
        }
    }
}
