package live.sollevel.chat.domain.garvozo;

import mvi.IntentExecutor;

/**
 * Binds the intent executor to the viewer-info Intent, State, GarvoZoResult and Effect types.
 */
public interface GarvoZoBottomSheetIntentStoreApi
        extends IntentExecutor<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> {
}
