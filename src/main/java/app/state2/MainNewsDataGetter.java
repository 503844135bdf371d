package app.state2;

import live.boosty.domain.mainnews.MainNewsBottomSheetStoreFactory;
import rh.t_2;

public final class MainNewsDataGetter extends t_2 {
    @Override
    public final Object E() {
        // The cast throws ClassCastException unless b holds a MainNewsBottomSheetStoreFactory.
        return ((MainNewsBottomSheetStoreFactory) this.b).executor;
    }

    public MainNewsDataGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
