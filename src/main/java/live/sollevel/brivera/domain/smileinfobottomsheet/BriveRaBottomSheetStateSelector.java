/*
 * Exposes a shared one-argument function that returns the current State of a
 * BriveRaBottomSheetStore, reading it fresh on every call.
 */
package live.sollevel.brivera.domain.smileinfobottomsheet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared selector, used through instance, that maps a BriveRaBottomSheetStore to its
 * current State.
 */
public final class BriveRaBottomSheetStateSelector extends Lambda implements Function1 {
    public static final BriveRaBottomSheetStateSelector instance = new BriveRaBottomSheetStateSelector(1);

    public BriveRaBottomSheetStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        BriveRaBottomSheetStore briveRaBottomSheetStore = (BriveRaBottomSheetStore) o;
        // A null store fails at once, with a message that names $this$register as the parameter.
        Intrinsics.checkNotNullParameter(briveRaBottomSheetStore, "$this$register");
        // The cast only narrows the return type.
        return (BriveRaBottomSheetStore.State) briveRaBottomSheetStore.getState();
    }
}
