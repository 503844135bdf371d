package live.sollevel.chat.domain.viewers;

import rh.j_2;
import rh.l_2;

public final class ViewersStateSelector extends l_2 implements qh.l_2<ViewersBottomSheetStore, ViewersBottomSheetStore.State> {
    /**
     * Single shared instance; f holds no state.
     */
    public static final ViewersStateSelector instance = new ViewersStateSelector(1);

    public ViewersStateSelector(int i) {
        super(i);
    }

    @Override
    public ViewersBottomSheetStore.State f(ViewersBottomSheetStore viewersBottomSheetStore) {
        ViewersBottomSheetStore store = viewersBottomSheetStore;
        j_2.f(store, "$this$register");
        // Gives the state current when called.
        return store.getState();
    }
}
