package live.sollevel.brivera.domain.smileinfobottomsheet;

import rh.j_2;

import rh.l_2;

/**
 * Stateless shared selector, used through instance, that maps a BriveRaBottomSheetStore to its
 * current State.
 */
public final class BriveRaBottomSheetStateSelector extends l_2 implements qh.l_2 {
    public static final BriveRaBottomSheetStateSelector instance = new BriveRaBottomSheetStateSelector(1);

    public BriveRaBottomSheetStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object f(Object o) {
        BriveRaBottomSheetStore briveRaBottomSheetStore = (BriveRaBottomSheetStore) o;
        j_2.f(briveRaBottomSheetStore, "$this$register");
        return (BriveRaBottomSheetStore.State) briveRaBottomSheetStore.getState();
    }
}
