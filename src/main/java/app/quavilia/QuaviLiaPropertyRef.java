package app.quavilia;

import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory;
import rh.t_2;

/**
 * Property reference whose getter reads executor from the QuaviLiaStoreFactory receiver.
 */
public final class QuaviLiaPropertyRef extends t_2 {
    @Override
    public final Object E() {
        return ((QuaviLiaStoreFactory) this.b).executor;
    }

    public QuaviLiaPropertyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
