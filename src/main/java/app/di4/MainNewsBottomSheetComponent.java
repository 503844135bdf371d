/*
 * Builds the main-news bottom sheet from three bindings. A cached provider makes the timer
 * executor and another cached provider builds the store from the sheet's arguments. A third
 * provider has no cache and makes a new MainNewsBottomSheetViewModel on each get, over that one
 * store. getState() hands out this last provider, and its first get builds the store and the timer
 * executor.
 */
package app.di4;

import live.boosty.domain.mainnews.MainNewsBottomSheetStore;
import live.boosty.domain.mainnews.MainNewsBottomSheetStoreFactory;
import live.boosty.domain.mainnews.MainNewsReducer;
import live.boosty.domain.mainnews.MainNewsStateSelector;
import live.boosty.domain.mainnews.MainNewsStore;
import live.boosty.domain.mainnews.MainNewsTimerExecutor;
import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs;
import app.state2.MainNewsDataGetter;
import mainnews.MainNewsBottomSheetViewModel;
import statekeeper.StateKeeper;

public final class MainNewsBottomSheetComponent extends StateComponent {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    /**
     * Supplies the novelty for the default state and is passed to the store factory.
     */
    public final MainNewsBottomSheetArgs bottomSheetArgs;
    public final dagger.internal.Provider<MainNewsTimerExecutor> timerExecutorProvider;
    public final dagger.internal.Provider<MainNewsBottomSheetStore> storeProvider;
    public final MainNewsBottomSheetProvider presenterProvider;

    // Creates the binding selected by index; the indices match the constructor's wiring.
    public static final class MainNewsBottomSheetProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;
        public final MainNewsBottomSheetComponent component;

        public MainNewsBottomSheetProvider(AppComponent appComponent, MainNewsBottomSheetComponent mainNewsBottomSheetComponent, int index) {
            this.appComponent = appComponent;
            this.component = mainNewsBottomSheetComponent;
            this.index = index;
        }

        @Override
        public final T get() {
            int index = this.index;
            // Index 0 is handled after this block by the final return; the nested checks cover 1
            // and 2.
            if (index != 0) {
                if (index == 1) {
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = this.component.coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = this.component.coreComponent.stateKeeperProvider.get();
                    // The timer executor provider is cached, so both sets hold the same single
                    // MainNewsTimerExecutor.
                    MainNewsBottomSheetStoreFactory mainNewsBottomSheetStoreFactory = new MainNewsBottomSheetStoreFactory(storeFactory, stateKeeper, this.component.appComponent.dispatchersProvider.get(), this.component.bottomSheetArgs, com.google.common.collect.ImmutableSet.of(this.component.timerExecutorProvider.get()), com.google.common.collect.ImmutableSet.of(this.component.timerExecutorProvider.get()));
                    // The factory's storeName is the key for both the saved-state lookup and the
                    // registration; it is a separate value from the literal name passed to create.
                    String storeName = mainNewsBottomSheetStoreFactory.storeName;
                    MainNewsBottomSheetStore.State state = (MainNewsBottomSheetStore.State) stateKeeper.get(storeName);
                    // With nothing saved, the state is built from the args' novelty alone.
                    if (state == null) {
                        state = new MainNewsBottomSheetStore.State(this.component.bottomSheetArgs.getNovelty());
                    }
                    // Creates the store with autoInit true and a bootstrapper that dispatches one
                    // OpenNewsBottomSheet action; MainNewsDataGetter reads the factory's
                    // executorFactory to supply the executor.
                    MainNewsStore mainNewsStoreImpl = new MainNewsStore(storeFactory.create("MainNewsBottomSheetStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new MainNewsBottomSheetStore.Action.OpenNewsBottomSheet[]{MainNewsBottomSheetStore.Action.OpenNewsBottomSheet.INSTANCE}), new MainNewsDataGetter(mainNewsBottomSheetStoreFactory, MainNewsBottomSheetStoreFactory.class, "executorFactory", "getExecutorFactory()Llive/boosty/domain/mainnews/MainNewsBottomSheetStoreFactory$executorFactory$1;", 0), new MainNewsReducer()), mainNewsBottomSheetStoreFactory);
                    // Registration follows creation and uses the same storeName key as the lookup.
                    stateKeeper.register(mainNewsStoreImpl, storeName, MainNewsStateSelector.INSTANCE);
                    return (T) mainNewsStoreImpl;
                }
                if (index == 2) {
                    return (T) new MainNewsTimerExecutor();
                }
                // Any index other than 0, 1 or 2 fails here.
                throw new AssertionError(index);
            }
            return (T) new MainNewsBottomSheetViewModel(this.component.storeProvider.get(), this.appComponent.configProvider.get());
        }

        public final int index;
    }

    /**
     * Nothing is built here; each DoubleCheck defers its build to the first get.
     */
    public MainNewsBottomSheetComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, MainNewsBottomSheetArgs mainNewsBottomSheetArgs) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.bottomSheetArgs = mainNewsBottomSheetArgs;
        this.timerExecutorProvider = dagger.internal.DoubleCheck.provider(new MainNewsBottomSheetProvider<>(appComponent, this, 2));
        this.storeProvider = dagger.internal.DoubleCheck.provider(new MainNewsBottomSheetProvider<>(appComponent, this, 1));
        // Not passed through DoubleCheck.provider, so each get builds a new MainNewsBottomSheetViewModel.
        this.presenterProvider = new MainNewsBottomSheetProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<MainNewsBottomSheetViewModel> getState() {
        return this.presenterProvider;
    }
}
