package live.sollevel.chat.domain.garvozo;

import mvi.ActionExecutor;

/**
 * Binds the action executor to the viewer-info Action, State, GarvoZoResult and Effect types.
 */
public interface GarvoZoBottomSheetStoreApi
        extends ActionExecutor<GarvoZoBottomSheetStore.Action, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> {
}
