package auth.sezam;

import rh.Intrinsics;

import mvistore.Reducer;

public final class StateReducer implements Reducer<SezamAuthStore.State, SezamAuthComponent.Output> {
    @Override
    public final SezamAuthStore.State reduce(SezamAuthStore.State state, SezamAuthComponent.Output result) {
        Intrinsics.f(state, "<this>");
        Intrinsics.f(result, "result");

        // Every output leaves the state unchanged; State has no fields to update.
        return state;
    }
}
