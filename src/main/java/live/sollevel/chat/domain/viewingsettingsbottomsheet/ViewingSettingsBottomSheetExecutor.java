package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import app.config2.ConfigProvider;

import java.util.Set;

import p6.StoreContext;

/**
 * Adds no intent handling of its own; behaviour comes from StoreContext and the delegate sets
 * given.
 */
public final class ViewingSettingsBottomSheetExecutor extends StoreContext<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.Action, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect> {
    public ViewingSettingsBottomSheetExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }
}
