package live.sollevel.chat.domain.chat.quavilia;

import rh.j_2;
import rh.l_2;

/**
 * Selector that reads the current State from the store. A store holding another state type fails
 * the cast.
 */
public final class QuaviLiaStateSelector extends l_2 implements qh.l_2 {
    public static final QuaviLiaStateSelector INSTANCE = new QuaviLiaStateSelector(1);

    public QuaviLiaStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object f(Object obj) {
        QuaviLiaBottomSheetStore quaviLiaBottomSheetStore = (QuaviLiaBottomSheetStore) obj;
        j_2.f(quaviLiaBottomSheetStore, "$this$register");
        return (QuaviLiaBottomSheetStore.State) quaviLiaBottomSheetStore.getState();
    }
}
