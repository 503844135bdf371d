package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewingSettingsStateSelector extends Lambda implements qh.l_2<ViewingSettingsBottomSheetStore, ViewingSettingsBottomSheetStore.State> {
    /**
     * Single shared instance; f keeps no state, so all callers can use it.
     */
    public static final ViewingSettingsStateSelector instance = new ViewingSettingsStateSelector(1);

    public ViewingSettingsStateSelector(int i) {
        super(i);
    }

    @Override
    public ViewingSettingsBottomSheetStore.State f(ViewingSettingsBottomSheetStore viewingSettingsBottomSheetStore) {
        ViewingSettingsBottomSheetStore store = viewingSettingsBottomSheetStore;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        // Returns the state current at the moment of the call.
        return store.getState();
    }
}
