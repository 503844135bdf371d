/*
 * Binds Bootstrapper to the box bottom sheet's event, State, Result and effect types.
 */
package live.sollevel.boxes.domain;

import mvi.Bootstrapper;

public interface BoxBottomSheetPublisher
        extends Bootstrapper<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result, BoxBottomSheetStore.BoxBottomSheetEffect> {}
