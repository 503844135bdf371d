package live.sollevel.moments.domain.moments.store;

import i7.Store;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

public final class MomentsStateSelector extends Lambda implements Function1 {
    public static final MomentsStateSelector INSTANCE = new MomentsStateSelector(1);

    @Override
    public final Object invoke(Object obj) {
        Store store = (MomentsStore) obj;
        Intrinsics.f(store, "$this$register");
        return (MomentsStore.State) store.getState();
    }

    public MomentsStateSelector(int i) {
        super(i);
    }
}
