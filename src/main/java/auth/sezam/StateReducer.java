/*
 * Reducer that null-checks the state and result, then returns the state unchanged whatever the
 * result holds.
 */
package auth.sezam;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class StateReducer implements Reducer<SezamAuthStore.State, SezamAuthComponent.Output> {
    @Override
    public final SezamAuthStore.State reduce(SezamAuthStore.State state, SezamAuthComponent.Output result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        return state;
    }
}
