package live.boosty.domain.main.store;

import com.dravotra.core.auth.state.AuthState;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer for the main store. Each message replaces one part of the state.
 */
public final class MainReducer implements com.arkivanov.mvikotlin.core.store.Reducer<MainStore.State, MainStoreFactory.MainStoreMessage> {

    @Override
    public MainStore.State reduce(MainStore.State state, MainStoreFactory.MainStoreMessage result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof MainStoreFactory.MainStoreMessage.OpenStream) {
            // Mask 2 with null keeps the current authState. Only blogArgs changes.
            state = MainStore.State.copy$default(state, ((MainStoreFactory.MainStoreMessage.OpenStream) result).blogArgs, null, 2);
        } else if (result instanceof MainStoreFactory.MainStoreMessage.SetStateForAuth) {
            AuthState authState = state.authState;
            // Keeps the current authProcess flag and swaps in the new state string.
            state = MainStore.State.copy$default(state, null, new AuthState(((MainStoreFactory.MainStoreMessage.SetStateForAuth) result).state, authState.authProcess), 1);
        } else if (Intrinsics.areEqual(result, MainStoreFactory.MainStoreMessage.AuthConfirmed.INSTANCE)) {
            AuthState authState2 = state.authState;
            // Marks the process confirmed and keeps the current state string.
            state = MainStore.State.copy$default(state, null, new AuthState(authState2.state, true), 1);
        } else if (Intrinsics.areEqual(result, MainStoreFactory.MainStoreMessage.AuthCleared.INSTANCE)) {
            // Resets both fields, leaving no state string and a false process flag.
            state = MainStore.State.copy$default(state, null, new AuthState(null, false), 1);
        } else {
            // Any other message type throws.
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }
}
