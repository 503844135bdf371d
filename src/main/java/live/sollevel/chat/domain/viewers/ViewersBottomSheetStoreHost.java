/*
 * Binds Bootstrapper to this store's Intent, State, ViewersAction and News types; it declares no
 * members.
 */
package live.sollevel.chat.domain.viewers;

import mvi.Bootstrapper;

public interface ViewersBottomSheetStoreHost extends Bootstrapper<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStoreFactory.ViewersAction, ViewersBottomSheetStore.News> {
}
