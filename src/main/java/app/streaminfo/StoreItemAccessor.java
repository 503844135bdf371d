package app.streaminfo;

import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;

import rh.t_2;

public final class StoreItemAccessor extends t_2 {
    public StoreItemAccessor(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object E() {
        return ((StreamInfoStoreContext) this.b).state;
    }
}
