package live.sollevel.stream.domain.stream.sharebottomsheet;

import rh.j_2;
import rh.l_2;

public final class ShareBottomSheetStateSelector extends l_2 implements qh.l_2 {

    /**
     * One shared instance. Arity 1 because f takes a single store and returns its current state.
     */
    public static final ShareBottomSheetStateSelector SELECTOR = new ShareBottomSheetStateSelector(1);

    @Override
    public Object f(Object obj) {
        ShareBottomSheetStore $this$register = (ShareBottomSheetStore) obj;
        j_2.f($this$register, "$this$register");
        return $this$register.getState();
    }

    public ShareBottomSheetStateSelector(int arity) {
        super(arity);
    }
}
