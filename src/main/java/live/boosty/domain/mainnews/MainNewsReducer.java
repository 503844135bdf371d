/*
 * Reducer for the main-news sheet that checks both arguments for null and then returns the
 * incoming state unchanged for every result, so no result ever alters State.
 */
package live.boosty.domain.mainnews;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class MainNewsReducer implements Reducer<MainNewsBottomSheetStore.State, MainNewsBottomSheetStoreFactory.MainNewsBottomSheetResult> {
    @Override
    public MainNewsBottomSheetStore.State reduce(MainNewsBottomSheetStore.State state, MainNewsBottomSheetStoreFactory.MainNewsBottomSheetResult mainNewsBottomSheetResult) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(mainNewsBottomSheetResult, "result");
        return state;
    }
}
