/*
 * Holds the store type lazily, so the package manager is queried on first read only.
 */
package app.startup;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;

public final class StoreTypeProvider {
    public final Lazy lazyStoreType;

    public StoreTypeProvider(Context context) {
        this.lazyStoreType = LazyKt.lazy(new StoreTypeLookup(context));
    }
}
