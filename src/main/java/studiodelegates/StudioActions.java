package studiodelegates;

import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies;
import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

import mvi.Executor2;

/**
 * Binds Executor2 to the studio sheet's intent, state, action and effect types.
 */
public interface StudioActions extends Executor2<StudioBottomSheetStore.Intent2, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect> {
}
