package live.sollevel.chat.domain.garvozo;

import mvi.Bootstrapper;

/**
 * Binds the intent executor to the viewer-info Intent, State, GarvoZoResult and Effect types.
 */
public interface GarvoZoBottomSheetIntentStoreApi
        extends Bootstrapper<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> {
}
