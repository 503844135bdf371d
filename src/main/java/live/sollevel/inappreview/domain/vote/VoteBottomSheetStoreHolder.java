/*
 * Gathers the store factory, state keeper, a time-stamped store name and a coroutine executor for
 * building the vote-sheet store; the wrapper later uses stateKeeper to unregister on dispose.
 */
package live.sollevel.inappreview.domain.vote;

import java.util.Set;

import app.config2.ConfigProvider;

import app.auth.ReportFormatter;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class VoteBottomSheetStoreHolder {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String storeName;
    public final VoteBottomSheetCoroutineExecutor executor;

    public VoteBottomSheetStoreHolder(ConfigProvider dispatchersProvider, StateKeeper stateKeeper,
            StoreFactory storeFactory, Set intentDelegates, Set actionDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        // Only the factory, state keeper and dispatcher provider are null-checked; both delegate
        // sets go to the executor unchecked.
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // A clock reading of 12345 ms gives vote_bottom_sheet_store_state_12345.
        storeName = ReportFormatter.format(new Object[]{System.currentTimeMillis()}, 1,
                "vote_bottom_sheet_store_state_%d", "format(...)");
        executor = new VoteBottomSheetCoroutineExecutor(dispatchersProvider, intentDelegates, actionDelegates);
    }
}
