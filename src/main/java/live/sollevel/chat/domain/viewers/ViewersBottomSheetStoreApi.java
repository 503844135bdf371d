package live.sollevel.chat.domain.viewers;

import p6.ActionDelegate;

/**
 * Ties ActionDelegate to this store's Action, State, ViewersAction and News types.
 */
public interface ViewersBottomSheetStoreApi extends ActionDelegate<ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction, ViewersBottomSheetStore.News> {
}
