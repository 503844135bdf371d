package live.sollevel.brivera.domain.smileinfobottomsheet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared selector, used through instance, that maps a BriveRaBottomSheetStore to its
 * current State.
 */
public final class BriveRaBottomSheetStateSelector extends Lambda implements qh.l_2 {
    public static final BriveRaBottomSheetStateSelector instance = new BriveRaBottomSheetStateSelector(1);

    public BriveRaBottomSheetStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object f(Object o) {
        BriveRaBottomSheetStore briveRaBottomSheetStore = (BriveRaBottomSheetStore) o;
        Intrinsics.checkNotNullParameter(briveRaBottomSheetStore, "$this$register");
        return (BriveRaBottomSheetStore.State) briveRaBottomSheetStore.getState();
    }
}
