package studiodelegates;

import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies;
import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

import mvi.Bootstrapper;

/**
 * Binds Bootstrapper to the studio sheet's view event, state, action and effect types.
 */
public interface StudioDelegate extends Bootstrapper<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect> {
}
