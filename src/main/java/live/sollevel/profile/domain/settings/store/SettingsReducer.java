/*
 * Folds a settings result into a new state. The result's type selects one of eight boolean fields,
 * which takes the result's isEnabled, while the copy mask keeps the current values of the other
 * seven. The returned state comes from State.copy, and a result type with no branch throws.
 */
package live.sollevel.profile.domain.settings.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

public final class SettingsReducer implements Reducer {
    // Each set bit of the last copy argument keeps the current value of that field.
    @Override
    public final Object reduce(Object rawState, Object rawResult) {
        SettingsStore.State state = (SettingsStore.State) rawState;
        SettingsStoreHost.SettingsResult result = (SettingsStoreHost.SettingsResult) rawResult;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        SettingsStore.State copy;
        // Example: 223 is 11011111 in binary. Only bit 5 is clear, so only the sixth argument, the
        // result's isEnabled, replaces a field; the false values in the other positions are
        // placeholders that the set bits discard.
        if (result instanceof SettingsStoreHost.SettingsResult.UpdateIsBackgroundPlaybackEnabledStatus) {
            copy = SettingsStore.State.copy(state, false, false, false, false, false, ((SettingsStoreHost.SettingsResult.UpdateIsBackgroundPlaybackEnabledStatus) result).isEnabled, false, false, 223);
        } else if (result instanceof SettingsStoreHost.SettingsResult.UpdateIsPipEnabledStatus) {
            // 127 leaves only bit 7 clear, so the eighth field takes the value.
            copy = SettingsStore.State.copy(state, false, false, false, false, false, false, false, ((SettingsStoreHost.SettingsResult.UpdateIsPipEnabledStatus) result).isEnabled, 127);
        } else if (result instanceof SettingsStoreHost.SettingsResult.UpdateBackgroundPlaybackEditing) {
            // 239 clears bit 4: the fifth field.
            copy = SettingsStore.State.copy(state, false, false, false, false, ((SettingsStoreHost.SettingsResult.UpdateBackgroundPlaybackEditing) result).isEnabled, false, false, false, 239);
        } else if (result instanceof SettingsStoreHost.SettingsResult.UpdatePipEditing) {
            // 191 clears bit 6: the seventh field.
            copy = SettingsStore.State.copy(state, false, false, false, false, false, false, ((SettingsStoreHost.SettingsResult.UpdatePipEditing) result).isEnabled, false, 191);
        } else if (result instanceof SettingsStoreHost.SettingsResult.UpdateMailNotificationsEditing) {
            // 251 clears bit 2: the third field.
            copy = SettingsStore.State.copy(state, false, false, ((SettingsStoreHost.SettingsResult.UpdateMailNotificationsEditing) result).isEnabled, false, false, false, false, false, 251);
        } else if (result instanceof SettingsStoreHost.SettingsResult.UpdateMobilePushEditing) {
            // 254 clears bit 0: the first field.
            copy = SettingsStore.State.copy(state, ((SettingsStoreHost.SettingsResult.UpdateMobilePushEditing) result).isEnabled, false, false, false, false, false, false, false, 254);
        } else if (result instanceof SettingsStoreHost.SettingsResult.UpdateMailNotificationsStatus) {
            // 247 clears bit 3: the fourth field.
            copy = SettingsStore.State.copy(state, false, false, false, ((SettingsStoreHost.SettingsResult.UpdateMailNotificationsStatus) result).isEnabled, false, false, false, false, 247);
        } else {
            if (!(result instanceof SettingsStoreHost.SettingsResult.UpdateMobilePushStatus)) {
                // Reached only by a SettingsResult subclass not matched above; a null result has
                // already failed the check on result.
                throw new NoWhenBranchMatchedException();
            }
            // 253 clears bit 1: the second field.
            copy = SettingsStore.State.copy(state, false, ((SettingsStoreHost.SettingsResult.UpdateMobilePushStatus) result).isEnabled, false, false, false, false, false, false, 253);
        }
        return copy;
    }
}
