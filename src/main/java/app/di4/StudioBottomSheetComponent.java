/*
 * Builds the studio bottom sheet. Three cached StudioDelegate providers and a cached StudioActions
 * provider feed a cached store. A provider with no cache makes a new StudioBottomSheetExecutor
 * over that store on each get, and getStateProvider() exposes it. The raw provider for index 2 is
 * kept in studioDelegate and wrapped twice, once for the delegate set and once for the actions
 * set. Everything is built on the first get, not in the constructor.
 */
package app.di4;

import java.util.List;

import app.config2.ConfigProvider;
import live.sollevel.models.domain.studio.StudioArgs;
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import live.sollevel.studio.domain.studio.StudioBottomSheetReducer;
import live.sollevel.studio.domain.studio.StudioBottomSheetStateSelector;
import live.sollevel.studio.domain.studio.StudioBottomSheetStore;
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies;
import live.sollevel.studio.domain.studio.StudioBottomSheetStoreImpl;
import app.mentions.MentionLoadingItems;
import statekeeper.StateKeeper;
import app.studio.ChangeTitleDelegate;
import studiodelegates.NoOpDelegate;
import studiodelegates.StudioActions;
import app.studio.StudioBottomSheetDelegate;
import studiodelegates.StudioDelegate;
import studio.quavarel.StudioBottomSheetExecutor;

public final class StudioBottomSheetComponent extends SmileScopeBase {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final StudioArgs studioArgs;
    /**
     * Index-2 provider with no cache of its own; it is kept only so the two cached fields can wrap
     * it.
     */
    public final StudioBottomSheetProvider studioDelegate;
    public final dagger.internal.Provider<StudioDelegate> studioDelegateProvider;
    public final dagger.internal.Provider<StudioDelegate> changeTitleDelegateProvider;
    public final dagger.internal.Provider<StudioDelegate> noOpDelegateProvider;
    public final dagger.internal.Provider<StudioActions> studioActionsProvider;
    public final dagger.internal.Provider<StudioBottomSheetStore> storeProvider;
    public final StudioBottomSheetProvider presenterProvider;

    // Creates the binding selected by index; the indices match the constructor's wiring.
    public static final class StudioBottomSheetProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;
        public final StudioBottomSheetComponent component;

        public StudioBottomSheetProvider(AppComponent appComponent, StudioBottomSheetComponent studioBottomSheetComponent, int index) {
            this.appComponent = appComponent;
            this.component = studioBottomSheetComponent;
            this.index = index;
        }

        @Override
        public final T get() {
            int index = this.index;
            if (index == 0) {
                return (T) new StudioBottomSheetExecutor(this.appComponent.router.get(), this.appComponent.dialogScreenFactory.get(), this.component.storeProvider.get(), this.appComponent.configProvider.get());
            }
            if (index == 1) {
                StudioArgs studioArgs = this.component.studioArgs;
                CoreComponent coreComponent = this.component.coreComponent;
                com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                // Guava's ImmutableSet keeps insertion order, so the delegates reach
                // StudioBottomSheetDependencies as studio, change-title, then no-op.
                com.google.common.collect.ImmutableSet studioDelegates = com.google.common.collect.ImmutableSet.of(this.component.studioDelegateProvider.get(), this.component.changeTitleDelegateProvider.get(), this.component.noOpDelegateProvider.get());
                // The index-2 object is read here as StudioActions, so StudioBottomSheetDelegate
                // must be assignable to it or this line throws ClassCastException.
                StudioActions studioActions = this.component.studioActionsProvider.get();
                com.google.common.collect.ImmutableSet studioActionsSet = com.google.common.collect.ImmutableSet.of(studioActions);
                ConfigProvider configProvider = this.component.appComponent.configProvider.get();
                StudioBottomSheetDependencies studioBottomSheetStoreFactory = new StudioBottomSheetDependencies(studioArgs, storeFactory, stateKeeper, studioDelegates, studioActionsSet, configProvider);
                // The same stateKey serves the saved-state lookup and the registration that
                // follows.
                String stateKey = studioBottomSheetStoreFactory.stateKey;
                // The cast requires any saved value to be a StudioBottomSheetStore.State.
                StudioBottomSheetStore.State state = (StudioBottomSheetStore.State) stateKeeper.get(stateKey);
                if (state == null) {
                    StudioBottomSheetStore.State.StreamState streamState = StudioBottomSheetStore.State.EMPTY_STREAM_STATE;
                    List<MentionItem.Loading> loadingItems = MentionLoadingItems.LOADING_ITEMS;
                    // Without saved state, both stream-state fields start from EMPTY_STREAM_STATE, the int
                    // starts at 0, and the list starts as MentionLoadingItems.LOADING_ITEMS.
                    state = new StudioBottomSheetStore.State(true, streamState, streamState, null, true, false, false, 0, loadingItems, false);
                }
                // The lambda reads processor each time the store calls it rather than once here,
                // so it returns whatever the field holds at that moment.
                kotlin.jvm.functions.Function0 executorReference = () -> studioBottomSheetStoreFactory.processor;
                StudioBottomSheetReducer reducer = new StudioBottomSheetReducer();
                // The bootstrapper dispatches this single InitStudioData action on start.
                StudioBottomSheetStore.Intent2.InitStudioData[] initialActions = {StudioBottomSheetStore.Intent2.InitStudioData.INSTANCE};
                // MVIKotlin create arguments: name "StudioBottomSheetStore", autoInit true, the
                // state, the bootstrapper, the executor lambda and the reducer; the resulting
                // store is wrapped together with its dependencies object.
                StudioBottomSheetStoreImpl studioBottomSheetStoreImpl = new StudioBottomSheetStoreImpl(storeFactory.create("StudioBottomSheetStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(initialActions), executorReference, reducer), studioBottomSheetStoreFactory);
                // Registers after creation, under the same key as the lookup.
                stateKeeper.register(studioBottomSheetStoreImpl, stateKey, StudioBottomSheetStateSelector.INSTANCE);
                return (T) studioBottomSheetStoreImpl;
            }
            if (index == 2) {
                return (T) new StudioBottomSheetDelegate(this.component.studioArgs, this.appComponent.studioApiProvider.get());
            }
            if (index == 3) {
                return (T) new ChangeTitleDelegate(this.appComponent.searchApi.get());
            }
            if (index == 4) {
                return (T) new NoOpDelegate();
            }
            // Only indices 0 to 4 are wired; any other index ends here.
            throw new AssertionError(index);
        }

        public final int index;
    }

    /**
     * Assigns fields without calling get. The store provider reads the other fields only on its
     * first get, so the order of these assignments has no effect on what gets built.
     */
    public StudioBottomSheetComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, StudioArgs studioArgs) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.studioArgs = studioArgs;
        this.studioDelegate = new StudioBottomSheetProvider<>(appComponent, this, 2);
        // The same delegate provider backs both the delegate set and the actions binding.
        this.studioDelegateProvider = dagger.internal.DoubleCheck.provider(this.studioDelegate);
        this.changeTitleDelegateProvider = dagger.internal.DoubleCheck.provider(new StudioBottomSheetProvider<>(appComponent, this, 3));
        this.noOpDelegateProvider = dagger.internal.DoubleCheck.provider(new StudioBottomSheetProvider<>(appComponent, this, 4));
        // A second DoubleCheck over the same raw provider keeps a cache of its own, so this
        // binding holds its own StudioBottomSheetDelegate, separate from the one in
        // studioDelegateProvider.
        this.studioActionsProvider = dagger.internal.DoubleCheck.provider(this.studioDelegate);
        this.storeProvider = dagger.internal.DoubleCheck.provider(new StudioBottomSheetProvider<>(appComponent, this, 1));
        // Not passed through DoubleCheck.provider, so each get builds a new StudioBottomSheetExecutor.
        this.presenterProvider = new StudioBottomSheetProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<StudioBottomSheetExecutor> getStateProvider() {
        return this.presenterProvider;
    }
}
