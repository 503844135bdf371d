package live.sollevel.chat.domain.viewers;

import mvi.Executor2;

/**
 * Ties Executor2 to this store's Action, State, ViewersAction and News types.
 */
public interface ViewersBottomSheetStoreApi extends Executor2<ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction, ViewersBottomSheetStore.News> {
}
