package app.chat.garvozo;

import rh.t_2;

/**
 * Property reference returning the executor of the viewers bottom sheet store factory.
 */
public final class ViewersCountProperty extends t_2 {
    public ViewersCountProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object E() {
        return ((live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreFactory) this.b).executor;
    }
}
