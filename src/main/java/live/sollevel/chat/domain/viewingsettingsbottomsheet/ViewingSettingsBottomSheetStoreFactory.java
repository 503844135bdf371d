/*
 * Gathers the parts a viewing settings store is built from: the store factory, the state keeper, a
 * time-stamped state key, and an executor made from the ConfigProvider and delegate sets.
 * ViewingSettingsAction has two results. One sets a toggle's checked flag and the other sets
 * whether the toggle may be edited; ViewingSettingsReducer matches both by toggle type.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import app.config2.ConfigProvider;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleType;

import statekeeper.StateKeeper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class ViewingSettingsBottomSheetStoreFactory {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String storeStateKey;
    public final ViewingSettingsBottomSheetExecutor executor;

    /**
     * The parameter order differs from the field order; storeFactory, stateKeeper and
     * dispatchersProvider are null-checked, and the delegate sets go to the executor as given.
     */
    public ViewingSettingsBottomSheetStoreFactory(ConfigProvider dispatchersProvider, StateKeeper stateKeeper, StoreFactory storeFactory, Set intentDelegates, Set actionDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Time-based key under which the store state is kept
        this.storeStateKey = "viewing_settings_bottom_sheet_store_state_" + System.currentTimeMillis();
        this.executor = new ViewingSettingsBottomSheetExecutor(dispatchersProvider, intentDelegates, actionDelegates);
    }

    public static abstract class ViewingSettingsAction {

        public static final class ChangeToggleChecked extends ViewingSettingsAction {
            public final SwitchToggleType toggleType;
            public final boolean checked;

            /**
             * Accepts only a ViewingSettingsToggle but stores it as SwitchToggleType, which is
             * what the reducer compares against each item's type.
             */
            public ChangeToggleChecked(SwitchToggleType.ViewingSettingsToggle switchToggleType, boolean z) {
                Intrinsics.checkNotNullParameter(switchToggleType, "toggleType");
                this.toggleType = switchToggleType;
                this.checked = z;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeToggleChecked)) {
                    return false;
                }
                ChangeToggleChecked changeToggleChecked = (ChangeToggleChecked) obj;
                // Equal only when both the toggle type and the checked flag match.
                return Intrinsics.areEqual(this.toggleType, changeToggleChecked.toggleType) && this.checked == changeToggleChecked.checked;
            }

            public final int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false; with a toggle type hash
                // of 10 and checked true, the result is 310 + 1231 = 1541.
                return Boolean.hashCode(this.checked) + (this.toggleType.hashCode() * 31);
            }

            public final String toString() {
                return "ChangeToggleChecked(toggleType=" + this.toggleType + ", checked=" + this.checked + ")";
            }
        }

        public static final class ChangeToggleEnabledEditing extends ViewingSettingsAction {
            public final SwitchToggleType toggleType;
            public final boolean enabled;

            /**
             * Unlike ChangeToggleChecked, this constructor accepts any SwitchToggleType.
             */
            public ChangeToggleEnabledEditing(SwitchToggleType switchToggleType, boolean z) {
                Intrinsics.checkNotNullParameter(switchToggleType, "toggleType");
                this.toggleType = switchToggleType;
                this.enabled = z;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeToggleEnabledEditing)) {
                    return false;
                }
                ChangeToggleEnabledEditing changeToggleEnabledEditing = (ChangeToggleEnabledEditing) obj;
                return Intrinsics.areEqual(this.toggleType, changeToggleEnabledEditing.toggleType) && this.enabled == changeToggleEnabledEditing.enabled;
            }

            public final int hashCode() {
                // Same formula as ChangeToggleChecked with enabled in place of checked; false with
                // a type hash of 10 gives 310 + 1237 = 1547.
                return Boolean.hashCode(this.enabled) + (this.toggleType.hashCode() * 31);
            }

            public final String toString() {
                return "ChangeToggleEnabledEditing(toggleType=" + this.toggleType + ", enabled=" + this.enabled + ")";
            }
        }
    }
}
