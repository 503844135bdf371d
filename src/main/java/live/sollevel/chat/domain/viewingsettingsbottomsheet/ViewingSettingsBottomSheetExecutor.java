package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Adds no intent handling of its own; behaviour comes from SuspendDelegationExecutor and the delegate sets
 * given.
 */
public final class ViewingSettingsBottomSheetExecutor extends SuspendDelegationExecutor<ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.Action, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect> {
    public ViewingSettingsBottomSheetExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }
}
