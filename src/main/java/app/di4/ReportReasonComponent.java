/*
 * Wires the report-reason dialog. An uncached view model provider (0) reads a store provider (1)
 * that DoubleCheck caches, so each component has one store. The store is created from a
 * ReportReasonAlertDialogStoreFactory holding the store factory, state keeper and config. The
 * store is then wrapped and registered with the state keeper under the factory's storeName. The
 * navigation and feature constructor arguments are not kept, so all inputs come from CoreComponent
 * and AppComponent.
 */
package app.di4;

import live.sollevel.reportreason.domain.ExecutorPropertyReference;
import live.sollevel.reportreason.domain.GetStateFunction;
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;
import live.sollevel.reportreason.domain.ReportReasonAlertDialogStoreFactory;
import live.sollevel.reportreason.domain.ReportReasonAlertDialogStoreImpl;
import live.sollevel.reportreason.domain.ReportReasonReducer;
import live.sollevel.reportreason.presentation.ReportReasonAlertDialogViewModel;
import statekeeper.StateKeeper;

public final class ReportReasonComponent extends BaseReportReasonComponent {

    public final AppComponent parent;

    public final CoreComponent core;

    public final dagger.internal.Provider<ReportReasonAlertDialogStore> storeProvider;

    public final ReportReasonProviderFactory factoryProvider;

    public ReportReasonComponent(AppComponent parent, CoreComponent core, MainActivityComponent navigation, ScreenComponent feature) {
        this.parent = parent;
        this.core = core;
        // DoubleCheck runs index 1 once per component.
        this.storeProvider = dagger.internal.DoubleCheck.provider(new ReportReasonProviderFactory<>(parent, this, 1));
        // Not cached, so each get() builds a new view model.
        this.factoryProvider = new ReportReasonProviderFactory<>(parent, this, 0);
    }

    @Override
    public final javax.inject.Provider<ReportReasonAlertDialogViewModel> getFactoryProvider() {
        return factoryProvider;
    }

    // Creates by index: view model (0), store (1)
    public static final class ReportReasonProviderFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent parent;

        public final ReportReasonComponent owner;

        public final int index;

        public ReportReasonProviderFactory(AppComponent parent, ReportReasonComponent owner, int index) {
            this.parent = parent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                case 0 -> {
                    // Every view model gets the router, the config and the one cached store.
                    return (T) new ReportReasonAlertDialogViewModel(
                            parent.routerProvider.get(),
                            owner.storeProvider.get(),
                            parent.configProvider.get());
                }

                case 1 -> {
                    CoreComponent core = owner.core;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = core.storeFactoryProvider.get();
                    StateKeeper stateKeeper = core.stateKeeperProvider.get();
                    final ReportReasonAlertDialogStoreFactory factory = new ReportReasonAlertDialogStoreFactory(
                            storeFactory,
                            stateKeeper,
                            owner.parent.configProvider.get());
                    final String storeName = factory.storeName;
                    // The state is looked up under factory.storeName, the same key registered
                    // below, and null means nothing was saved. In that case the store starts with
                    // every reason from State.Companion.getAllReasons() and false. The null
                    // bootstrapper means no action is dispatched at startup, and the executor
                    // comes from the factory's executorFactory property through a property
                    // reference.
                    final ReportReasonAlertDialogStore.State initialState = (ReportReasonAlertDialogStore.State) stateKeeper.get(storeName);
                    // Unlike the other stores, this one is created through the static
                    // com.arkivanov.mvikotlin.core.store.StoreFactory.b_2.a, with storeFactory as the first argument.
                    final com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create(
                            "ReportReasonAlertDialogStore", true,
                            initialState == null ? new ReportReasonAlertDialogStore.State(
                                    ReportReasonAlertDialogStore.State.Companion.getAllReasons(),
                                    false) : initialState,
                            null,
                            new ExecutorPropertyReference(
                                    factory,
                                    ReportReasonAlertDialogStoreFactory.class,
                                    "executorFactory",
                                    "getExecutorFactory()Llive/sollevel/reportreason/domain/ReportReasonAlertDialogStoreFactory$executorFactory$1;",
                                    0),
                            new ReportReasonReducer());
                    // The wrapper keeps both the store and the factory that built it.
                    final ReportReasonAlertDialogStoreImpl wrapper = new ReportReasonAlertDialogStoreImpl(store, factory);
                    // Uses the same storeName as the lookup, with GetStateFunction.STATE_SELECTOR
                    // as the selector.
                    stateKeeper.register(
                            wrapper,
                            storeName,
                            GetStateFunction.STATE_SELECTOR);
                    return (T) wrapper;
                }

                // The constructor only creates indices 0 and 1.
                default -> throw new AssertionError(index);
            }
        }
    }
}
