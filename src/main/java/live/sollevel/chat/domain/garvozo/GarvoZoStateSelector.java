package live.sollevel.chat.domain.garvozo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GarvoZoStateSelector extends Lambda implements qh.l_2<GarvoZoBottomSheetStore, GarvoZoBottomSheetStore.State> {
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
        Intrinsics.checkNotNullParameter(store, "$this$register");
        // Returns the state current at the moment of the call.
        return store.getState();
    }
}
