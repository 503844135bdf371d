/*
 * Singleton function that returns a GarvoZoBottomSheetStore's current State, read at the moment it
 * is invoked.
 */
package live.sollevel.chat.domain.garvozo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class GarvoZoStateSelector extends Lambda<GarvoZoBottomSheetStore.State> implements Function1<GarvoZoBottomSheetStore, GarvoZoBottomSheetStore.State> {
    /**
     * Arity 1 matches Function1; the object holds no state, so this one instance serves every
     * caller.
     */
    public static final GarvoZoStateSelector instance = new GarvoZoStateSelector(1);

    public GarvoZoStateSelector(int i) {
        super(i);
    }

    @Override
    public GarvoZoBottomSheetStore.State invoke(GarvoZoBottomSheetStore garvoZoBottomSheetStore) {
        GarvoZoBottomSheetStore store = garvoZoBottomSheetStore;
        // A null store throws here before getState is reached.
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return store.getState();
    }
}
