/*
 * Builds the parts of the main-news bottom sheet store. It holds the store factory and the state
 * keeper, names the store with a timestamp, and creates its executor from the dispatchers and both
 * sets. MainNewsStore later reads stateKeeper from this factory so it can unregister it on
 * dispose.
 */
package live.boosty.domain.mainnews;

import com.google.common.collect.ImmutableSet;

import com.dravotra.coroutines.DispatchersProvider;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class MainNewsBottomSheetStoreFactory {

    public final StateKeeper stateKeeper;
    public final MainNewsExecutor executor;
    public final StoreFactory storeFactory;
    public final String storeName;

    public MainNewsBottomSheetStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, DispatchersProvider dispatchersProvider, MainNewsBottomSheetArgs mainNewsBottomSheetArgs, ImmutableSet<?> set, ImmutableSet<?> set2) {
        // Only these four arguments are null-checked; the two sets go to the executor without a
        // check.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(mainNewsBottomSheetArgs, "mainNewsBottomSheetArgs");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The suffix is the epoch time in milliseconds at the moment this factory is built.
        this.storeName = String.format("main_news_bottom_sheet_store_state_%d", System.currentTimeMillis());
        this.executor = new MainNewsExecutor(dispatchersProvider, set, set2);
    }


    /**
     * Result type shared by MainNewsExecutor and MainNewsReducer.
     */
    public static abstract class MainNewsBottomSheetResult {
    }
}
