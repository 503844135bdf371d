/*
 * Folds each Result into a new State copy, changing only the fields that result concerns;
 * bottomSheetType is carried over in every branch. In State.copy the first two booleans are
 * isLoading and isError, in that order, as the UpdateMarketUrl branch shows.
 */
package live.sollevel.boxes.domain;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class BoxBottomSheetReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        BoxBottomSheetStore.State state = (BoxBottomSheetStore.State) obj;
        BoxBottomSheetStoreFactory.Result result = (BoxBottomSheetStoreFactory.Result) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        BoxBottomSheetStore.State newState;
        if (result instanceof BoxBottomSheetStoreFactory.Result.ShowBoxList) {
            // A new product list clears both isLoading and isError and replaces products
            // wholesale, while the market URL is kept.
            newState = state.copy(false, false, state.getBottomSheetType(), ((BoxBottomSheetStoreFactory.Result.ShowBoxList) result).products, state.getMarketUrl());
        } else if (result instanceof BoxBottomSheetStoreFactory.Result.UpdateMarketUrl) {
            // Only the market URL changes, so a link update leaves the flags and products exactly
            // as they were.
            newState = state.copy(state.isLoading(), state.isError(), state.getBottomSheetType(), state.getProducts(), ((BoxBottomSheetStoreFactory.Result.UpdateMarketUrl) result).link);
        } else if (Intrinsics.areEqual(result, BoxBottomSheetStoreFactory.Result.ShowLoading.INSTANCE)) {
            newState = state.copy(false, true, state.getBottomSheetType(), state.getProducts(), state.getMarketUrl());
        } else {
            // ShowLoading and ShowEmpty do not override equals, so they match only their INSTANCE
            // singletons; any other Result, including a newly built marker, ends in
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(result, BoxBottomSheetStoreFactory.Result.ShowEmpty.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            newState = state.copy(true, false, state.getBottomSheetType(), state.getProducts(), state.getMarketUrl());
        }
        return newState;
    }
}
