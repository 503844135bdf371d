/*
 * Binds Executor2 to the box bottom sheet's navigation, State, Result and effect types.
 */
package live.sollevel.boxes.domain;

import mvi.Executor2;

public interface BoxBottomSheetExecutor
        extends Executor2<BoxBottomSheetStore.BoxBottomSheetNavigation, BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result, BoxBottomSheetStore.BoxBottomSheetEffect> {}
