/*
 * Assembles two MVIKotlin stores, the dashboard store and the tab store, using the same sequence
 * for each. It reads any saved state from the StateKeeper under a key and falls back to a default
 * State when none exists. It then creates the underlying Store through the StoreFactory with a
 * name, a bootstrapper of start-up actions, an executor factory and a reducer, and wraps it in the
 * Impl class. Finally it registers that wrapper with the StateKeeper under the same key, and
 * returns the wrapper only after registration.
 */
package app.listing;

import kotlin.collections.EmptyList;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import live.boosty.domain.dashboard.StreamFilterType;
import dashboard.auth.DashboardStoreFieldReference;
import live.boosty.domain.tab.store.TabStateReducer;
import live.boosty.domain.tab.store.TabStateSelector;
import live.boosty.domain.tab.store.TabStore;
import live.boosty.domain.tab.store.TabStoreDependencies;
import live.boosty.domain.tab.store.TabStoreImpl;
import live.vkplay.dashboard.domain.store.DashboardReducer;
import live.sollevel.dashboard.domain.store.NoInternetErrorReducer;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.dashboard.domain.store.DashboardStoreFactory;
import live.sollevel.dashboard.domain.store.DashboardStoreImpl;

public final class StoreProviders {
    public static DashboardStoreImpl createDashboardStore(DashboardStoreFactory factory) {
        StoreFactory storeFactory = factory.storeFactory;
        statekeeper.StateKeeper stateKeeper = factory.stateKeeper;
        String stateKey = factory.stateKey;
        // Restore the saved state if there is one, otherwise start from the default state
        DashboardStore.State savedState = (DashboardStore.State) stateKeeper.get(stateKey);
        // A saved state is used as a whole; nothing from the default is merged into it. The
        // default starts with StreamFilterType.ALL_STREAMS and an empty list.
        DashboardStore.State initialState = savedState == null
                ? new DashboardStore.State(StreamFilterType.ALL_STREAMS, false, null, EmptyList.INSTANCE, true, null) : savedState;
        // Passed to create as the executor factory; it refers to the executorFactory member of the
        // given DashboardStoreFactory.
        DashboardStoreFieldReference executorFactory = new DashboardStoreFieldReference(factory, DashboardStoreFactory.class, "executorFactory",
                "getExecutorFactory()Llive/sollevel/dashboard/domain/store/DashboardStoreFactory$executorFactory$1;", 0);
        // The true argument asks MVIKotlin to initialise the store at once. SimpleBootstrapper
        // then dispatches the eight actions below in the order they are listed.
        Store store = storeFactory.create("DashboardStore", true, initialState,
                new SimpleBootstrapper<>(new DashboardStore.Action[]{DashboardStore.Action.ObserveUserAction.INSTANCE, DashboardStore.Action.ObserveDeeplinkChannelAction.INSTANCE,
                DashboardStore.Action.LoadAllBlocksAction.INSTANCE, DashboardStore.Action.ObserveStreamFilterSelectedAction.INSTANCE, DashboardStore.Action.LoanMainNewsAction.INSTANCE,
                DashboardStore.Action.ObserveDashboardVisibleAction.INSTANCE, DashboardStore.Action.ObserveBlockedStreamAction.INSTANCE,
                DashboardStore.Action.ObserveInternalPipStateAction.INSTANCE}), executorFactory, new DashboardReducer());
        // Wraps the raw store together with its factory; callers receive this wrapper, not the
        // bare Store.
        DashboardStoreImpl dashboardStore = new DashboardStoreImpl(store, factory);
        // Registers under the same stateKey as the get above; a different key would leave the
        // saved state unread the next time the store is created.
        stateKeeper.register(dashboardStore, stateKey, NoInternetErrorReducer.INSTANCE);
        return dashboardStore;
    }

    public static TabStoreImpl createTabStore(TabStoreDependencies factory) {
        StoreFactory storeFactory = factory.storeFactory;
        statekeeper.StateKeeper stateKeeper = factory.stateKeeper;
        // This literal key must match the one passed to register below, or restored state would be
        // lost.
        TabStore.State savedState = (TabStore.State) stateKeeper.get("tab_store_state");
        TabStore.State initialState = savedState == null ? new TabStore.State(null) : savedState;
        // factory.lifecycle is what the store receives as its executor factory.
        tab.store.factory.StoreFactory executorFactory = factory.lifecycle;
        TabStateReducer reducer = new TabStateReducer();
        // Bootstraps with the single Ready action, which is dispatched when the store initialises;
        // the true flag makes that happen at creation.
        Store store = storeFactory.create("TabStore", true, initialState, new SimpleBootstrapper<>(TabStore.TabAction.Ready.INSTANCE), executorFactory, reducer);
        TabStoreImpl tabStore = new TabStoreImpl(store, factory);
        // TabStateSelector.INSTANCE goes with this registration, in the place where the dashboard
        // store passes NoInternetErrorReducer.
        stateKeeper.register(tabStore, "tab_store_state", TabStateSelector.INSTANCE);
        return tabStore;
    }
}
