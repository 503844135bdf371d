/*
 * Produces the next viewing settings State from a ViewingSettingsAction. It copies the toggle list
 * and replaces each item whose type equals the action's toggle type. ChangeToggleChecked sets the
 * checked flag and ChangeToggleEnabledEditing sets the edit-enabled flag, each keeping the item's
 * other fields; any other action throws.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction;
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

public final class ViewingSettingsReducer implements Reducer<ViewingSettingsBottomSheetStore.State, ViewingSettingsAction> {
    @Override
    public ViewingSettingsBottomSheetStore.State reduce(ViewingSettingsBottomSheetStore.State state, ViewingSettingsAction viewingSettingsAction) {
        ViewingSettingsBottomSheetStore.State currentState = state;
        ViewingSettingsAction result = viewingSettingsAction;
        Intrinsics.checkNotNullParameter(currentState, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof ViewingSettingsAction.ChangeToggleChecked) {
            List<SwitchToggleItem> toggles = currentState.getToggles();
            ViewingSettingsAction.ChangeToggleChecked changeToggleChecked = (ViewingSettingsAction.ChangeToggleChecked) result;
            // Copying first leaves the current state's list untouched; if no item matches, the new
            // State holds an equal copy.
            ArrayList updatedToggles = (ArrayList) CollectionsKt.toMutableList((Collection) toggles);
            // Every item with a matching type is rebuilt, duplicates included. For example, [A
            // unchecked, B checked] with ChangeToggleChecked(A, true) becomes [A checked, B
            // checked], and A keeps its edit flag and title id.
            updatedToggles.replaceAll(item -> ((SwitchToggleItem) item).getType().equals(changeToggleChecked.toggleType) ? new SwitchToggleItem(((SwitchToggleItem) item).getType(), changeToggleChecked.checked, ((SwitchToggleItem) item).isEditEnabled(), ((SwitchToggleItem) item).getTitleId()) : item);
            return new ViewingSettingsBottomSheetStore.State(updatedToggles);
        } else if (result instanceof ViewingSettingsAction.ChangeToggleEnabledEditing) {
            List<SwitchToggleItem> currentToggles = currentState.getToggles();
            ViewingSettingsAction.ChangeToggleEnabledEditing changeToggleEnabledEditing = (ViewingSettingsAction.ChangeToggleEnabledEditing) result;
            ArrayList editedToggles = (ArrayList) CollectionsKt.toMutableList((Collection) currentToggles);
            // Only the edit-enabled flag changes; the checked flag and title id come from the old
            // item.
            editedToggles.replaceAll(item -> ((SwitchToggleItem) item).getType().equals(changeToggleEnabledEditing.toggleType) ? new SwitchToggleItem(((SwitchToggleItem) item).getType(), ((SwitchToggleItem) item).isChecked(), changeToggleEnabledEditing.enabled, ((SwitchToggleItem) item).getTitleId()) : item);
            return new ViewingSettingsBottomSheetStore.State(editedToggles);
        } else {
            // Reached for any action type that neither branch handles.
            throw new NoWhenBranchMatchedException();
        }
    }
}
