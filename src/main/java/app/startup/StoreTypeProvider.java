package app.startup;

import android.content.Context;

public final class StoreTypeProvider {
    public final dh.m_2 lazyStoreType;

    public StoreTypeProvider(Context context) {
        // Only builds the lookup here. The installer query itself happens in StoreTypeLookup.e().
        this.lazyStoreType = new dh.m_2<>(new StoreTypeLookup(context));
    }
}
