/*
 * Turns each NorvaTecResult into the next NorvaTecStore.State by calling copy on the current
 * state. One field comes from the result and the other three are passed back unchanged. The caller
 * receives the copy, not the state it passed in.
 */
package live.sollevel.norvatec.domain.store;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so one instance can serve any number of reductions.
 */
public final class NorvaTecReducer implements Reducer<NorvaTecStore.State, NorvaTecStoreDeps.NorvaTecResult> {

    @Override
    public final NorvaTecStore.State reduce(NorvaTecStore.State state, NorvaTecStoreDeps.NorvaTecResult norvaTecResult) {
        NorvaTecStore.State newState;
        NorvaTecStore.State state2 = state;
        NorvaTecStore.State copy$default;
        // Throws at once when the state is null, before any branch runs.
        Intrinsics.checkNotNullParameter(state, "<this>");
        NorvaTecStoreDeps.NorvaTecResult result = norvaTecResult;
        Intrinsics.checkNotNullParameter(result, "result");
        // Dispatch is by the result's runtime class. blogUrl is passed through unchanged in every
        // branch, so no result type can alter it.
        if (result instanceof NorvaTecStoreDeps.NorvaTecResult.UpdateUrlResult) {
            // Only url is replaced; the other fields are kept from state.
            copy$default = state2.copy(state2.getBlogUrl(), ((NorvaTecStoreDeps.NorvaTecResult.UpdateUrlResult) result).url, state2.isLoading(), state2.getFullScreenError());
        } else if (result instanceof NorvaTecStoreDeps.NorvaTecResult.UpdateLoadingResult) {
            // Only isLoading is replaced; the error is kept.
            copy$default = state2.copy(state2.getBlogUrl(), state2.getUrl(), ((NorvaTecStoreDeps.NorvaTecResult.UpdateLoadingResult) result).isLoading, state2.getFullScreenError());
        } else {
            if (!(result instanceof NorvaTecStoreDeps.NorvaTecResult.UpdateErrorResult)) {
                // A NorvaTecResult subtype other than the three handled ones throws here instead
                // of returning the state unchanged. Adding a subtype therefore needs a new branch.
                throw new NoWhenBranchMatchedException();
            }
            // Only the error is replaced. A null error clears the stored error.
            copy$default = state2.copy(state2.getBlogUrl(), state2.getUrl(), state2.isLoading(), ((NorvaTecStoreDeps.NorvaTecResult.UpdateErrorResult) result).error);
        }
        newState = copy$default;
        return newState;
    }
}
