package live.sollevel.streaminfo.domain.followingbottomsheet;

import rh.j_2;
import rh.l_2;

// Reads the current state of the store it is registered on.
public final class FollowingBottomSheetStateSelector extends l_2 implements qh.l_2 {
    /**
     * One shared instance; arity 1 because it takes only the store.
     */
    public static final FollowingBottomSheetStateSelector INSTANCE = new FollowingBottomSheetStateSelector(1);

    @Override
    public final Object f(Object o) {
        // The argument must be a FollowingBottomSheetStore, or the cast throws ClassCastException.
        i7.e_2 store = (FollowingBottomSheetStore) o;
        j_2.f(store, "$this$register");
        return (FollowingBottomSheetStore.State) store.getState();
    }

    public FollowingBottomSheetStateSelector(int arity) {
        super(arity);
    }
}
