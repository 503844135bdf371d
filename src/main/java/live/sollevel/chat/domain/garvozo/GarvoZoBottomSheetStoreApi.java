package live.sollevel.chat.domain.garvozo;

import mvi.Executor2;

/**
 * Binds the action executor to the viewer-info Action, State, GarvoZoResult and Effect types.
 */
public interface GarvoZoBottomSheetStoreApi
        extends Executor2<GarvoZoBottomSheetStore.Bootstrap, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> {
}
