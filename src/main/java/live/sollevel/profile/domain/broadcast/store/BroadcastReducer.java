/*
 * Pure reducer for the broadcast screen. UpdateCredentials builds a fresh state with loading off
 * and no error. ShowError keeps the key and URL, stores the error and turns loading off.
 * StartLoading turns loading on and clears any error. Any other result type throws
 * NoWhenBranchMatchedException.
 */
package live.sollevel.profile.domain.broadcast.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

public final class BroadcastReducer implements Reducer<BroadcastStore.State, BroadcastStoreFactory.BroadcastResult> {

    @Override
    public BroadcastStore.State reduce(BroadcastStore.State broadcastState, BroadcastStoreFactory.BroadcastResult broadcastResult) {
        Intrinsics.checkNotNullParameter(broadcastState, "<this>");
        Intrinsics.checkNotNullParameter(broadcastResult, "result");
        // A new State is constructed rather than copied, so any earlier error is dropped as well.
        // The checks reject a result whose key or URL is null.
        if (broadcastResult instanceof BroadcastStoreFactory.BroadcastResult.UpdateCredentials) {
            String keyBroadcast = ((BroadcastStoreFactory.BroadcastResult.UpdateCredentials) broadcastResult).keyBroadcast;
            Intrinsics.checkNotNullParameter(keyBroadcast, "keyBroadcast");
            String urlBroadcast = ((BroadcastStoreFactory.BroadcastResult.UpdateCredentials) broadcastResult).urlBroadcast;
            Intrinsics.checkNotNullParameter(urlBroadcast, "urlBroadcast");
            return new BroadcastStore.State(false, keyBroadcast, urlBroadcast, null);
        }
        if (broadcastResult instanceof BroadcastStoreFactory.BroadcastResult.ShowError) {
            return broadcastState.copy(false, broadcastState.getKeyBroadcast(), broadcastState.getUrlBroadcast(), ((BroadcastStoreFactory.BroadcastResult.ShowError) broadcastResult).error);
        }
        // Equality rather than instanceof is enough, because the equals of StartLoading accepts
        // any StartLoading instance.
        if (Intrinsics.areEqual(broadcastResult, BroadcastStoreFactory.BroadcastResult.StartLoading.INSTANCE)) {
            return broadcastState.copy(true, broadcastState.getKeyBroadcast(), broadcastState.getUrlBroadcast(), null);
        }
        throw new NoWhenBranchMatchedException();
    }

}
