package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import rh.j_2;
import rh.l_2;

public final class ViewingSettingsStateSelector extends l_2 implements qh.l_2<ViewingSettingsBottomSheetStore, ViewingSettingsBottomSheetStore.State> {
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
        j_2.f(store, "$this$register");
        // Returns the state current at the moment of the call.
        return store.getState();
    }
}
