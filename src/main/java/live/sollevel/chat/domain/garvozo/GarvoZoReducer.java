/*
 * Every branch returns a fresh State built without reading the previous one, so applying a result
 * replaces the sheet contents entirely.
 */
package live.sollevel.chat.domain.garvozo;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;
import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Routes each result. Loaded is rebuilt by GarvoZoLoadedReducer, Cleared returns the loading
 * placeholder items, and LoadFailed returns a single error item.
 */
public final class GarvoZoReducer implements Reducer<GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult> {

    /**
     * Created once from the same args, so every Loaded result is interpreted against the arguments
     * the sheet was opened with.
     */
    public final GarvoZoLoadedReducer loadedReducer;

    public GarvoZoReducer(GarvoZoBottomSheetArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.loadedReducer = new GarvoZoLoadedReducer(args);
    }

    /**
     * Creates a new instance of state with the result applied.
     */
    @Override
    public GarvoZoBottomSheetStore.State reduce(GarvoZoBottomSheetStore.State state, GarvoZoBottomSheetComponent.GarvoZoResult result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Loaded is tested by type, since each load carries its own data.
        boolean isLoaded = result instanceof GarvoZoBottomSheetComponent.GarvoZoResult.Loaded;
        if (isLoaded) {
            return this.loadedReducer.reduce(state, (GarvoZoBottomSheetComponent.GarvoZoResult.Loaded) result);
        }
        // Both singleton checks rely on identity, as neither Cleared nor LoadFailed overrides
        // equals.
        if (Intrinsics.areEqual(result, GarvoZoBottomSheetComponent.GarvoZoResult.Cleared.INSTANCE)) {
            return new GarvoZoBottomSheetStore.State(GarvoZoBottomSheetStore.State.getLoadingItems());
        }
        if (Intrinsics.areEqual(result, GarvoZoBottomSheetComponent.GarvoZoResult.LoadFailed.INSTANCE)) {
            return new GarvoZoBottomSheetStore.State(CollectionsKt.listOf(GarvoZoItem.Error.INSTANCE));
        }

        // Reached by any other GarvoZoResult subclass, or by a Cleared or LoadFailed that is not
        // the INSTANCE.
        throw new NoWhenBranchMatchedException();
    }
}
