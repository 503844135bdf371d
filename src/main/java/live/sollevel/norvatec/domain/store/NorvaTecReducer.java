package live.sollevel.norvatec.domain.store;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Folds each result into State by copying the current state and replacing exactly one field.
 */
public final class NorvaTecReducer implements Reducer<NorvaTecStore.State, NorvaTecStoreDeps.NorvaTecResult> {

    @Override
    public final NorvaTecStore.State reduce(NorvaTecStore.State state, NorvaTecStoreDeps.NorvaTecResult norvaTecResult) {
        NorvaTecStore.State newState;
        NorvaTecStore.State state2 = state;
        NorvaTecStore.State copy$default;
        Intrinsics.checkNotNullParameter(state, "<this>");
        NorvaTecStoreDeps.NorvaTecResult result = norvaTecResult;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof NorvaTecStoreDeps.NorvaTecResult.UpdateUrlResult) {
            // Kotlin copy$default mask: a set bit keeps that field from state. 13 is 0b1101, so
            // only bit 1 (url) is replaced.
            copy$default = NorvaTecStore.State.copy$default(state2, ((NorvaTecStoreDeps.NorvaTecResult.UpdateUrlResult) result).url, false, null, 13);
        } else if (result instanceof NorvaTecStoreDeps.NorvaTecResult.UpdateLoadingResult) {
            // 11 is 0b1011, so only bit 2 (isLoading) is replaced; the null passed for error is
            // ignored.
            copy$default = NorvaTecStore.State.copy$default(state2, null, ((NorvaTecStoreDeps.NorvaTecResult.UpdateLoadingResult) result).isLoading, null, 11);
        } else {
            // Any result type other than the three handled here throws instead of leaving the
            // state unchanged.
            if (!(result instanceof NorvaTecStoreDeps.NorvaTecResult.UpdateErrorResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // 7 is 0b0111, so only bit 3 (error) is replaced. A null error clears the stored
            // error.
            copy$default = NorvaTecStore.State.copy$default(state2, null, false, ((NorvaTecStoreDeps.NorvaTecResult.UpdateErrorResult) result).error, 7);
        }
        newState = copy$default;
        return newState;
    }
}
