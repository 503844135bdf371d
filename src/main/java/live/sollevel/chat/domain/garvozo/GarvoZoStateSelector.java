package live.sollevel.chat.domain.garvozo;

import rh.j_2;
import rh.l_2;

public final class GarvoZoStateSelector extends l_2 implements qh.l_2<GarvoZoBottomSheetStore, GarvoZoBottomSheetStore.State> {
    /**
     * Single shared instance; f keeps no state, so one object serves every caller.
     */
    public static final GarvoZoStateSelector instance = new GarvoZoStateSelector(1);

    public GarvoZoStateSelector(int i) {
        super(i);
    }

    @Override
    public GarvoZoBottomSheetStore.State f(GarvoZoBottomSheetStore garvoZoBottomSheetStore) {
        GarvoZoBottomSheetStore store = garvoZoBottomSheetStore;
        j_2.f(store, "$this$register");
        // Returns the state current at the moment of the call.
        return store.getState();
    }
}
