/*
 * Folds a Result into a new State, replacing exactly one of the two flags and copying the other
 * from the previous state. The old State object is never modified.
 */
package deleteaccount.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountReducer implements com.arkivanov.mvikotlin.core.store.Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        DeleteAccountStore.State state = (DeleteAccountStore.State) obj;
        DeleteAccountStoreFactory.Result result = (DeleteAccountStoreFactory.Result) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof DeleteAccountStoreFactory.Result.UpdateErrorResult) {
            // Example: state (hasError=false, isLoading=true) with UpdateErrorResult(true) yields
            // (true, true).
            return new DeleteAccountStore.State(((DeleteAccountStoreFactory.Result.UpdateErrorResult) result).hasError, state.isLoading);
        }
        if (result instanceof DeleteAccountStoreFactory.Result.UpdateLoadingResult) {
            return new DeleteAccountStore.State(state.hasError, ((DeleteAccountStoreFactory.Result.UpdateLoadingResult) result).isLoading);
        }
        // Any Result subclass other than these two throws, so a new subclass needs its own branch
        // here.
        throw new NoWhenBranchMatchedException();
    }
}
