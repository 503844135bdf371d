/*
 * Computes the next main state from a message by copying the state and replacing either the blog
 * arguments or the auth state, so the other part is always carried over. The auth state holds a
 * state string and a process flag, and each auth message rewrites one or both of them.
 */
package live.boosty.domain.main.store;

import com.dravotra.core.auth.state.AuthState;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class MainReducer implements com.arkivanov.mvikotlin.core.store.Reducer<MainStore.State, MainStoreFactory.MainStoreMessage> {

    @Override
    public MainStore.State reduce(MainStore.State state, MainStoreFactory.MainStoreMessage result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof MainStoreFactory.MainStoreMessage.OpenStream) {
            // Keeps the current authState. Only blogArgs changes.
            state = state.copy(((MainStoreFactory.MainStoreMessage.OpenStream) result).blogArgs, state.getAuthState());
        } else if (result instanceof MainStoreFactory.MainStoreMessage.SetStateForAuth) {
            AuthState authState = state.getAuthState();
            state = state.copy(state.getBlogArgs(), new AuthState(((MainStoreFactory.MainStoreMessage.SetStateForAuth) result).state, authState.getAuthProcess()));
        } else if (Intrinsics.areEqual(result, MainStoreFactory.MainStoreMessage.AuthConfirmed.INSTANCE)) {
            // Example: from AuthState("x", false), AuthConfirmed gives ("x", true). A following
            // SetStateForAuth("y") gives ("y", true), and AuthCleared then resets it to (null,
            // false).
            AuthState authState = state.getAuthState();
            state = state.copy(state.getBlogArgs(), new AuthState(authState.getState(), true));
        } else if (Intrinsics.areEqual(result, MainStoreFactory.MainStoreMessage.AuthCleared.INSTANCE)) {
            state = state.copy(state.getBlogArgs(), new AuthState(null, false));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }
}
