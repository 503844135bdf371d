/*
 * Bound Kotlin property reference whose get reads the executor field of the ConfigStoreFactory
 * held as receiver; the constructor passes receiver, owner class, name, signature and flags on to
 * PropertyReference0Impl.
 */
package binding2;

import kotlin.jvm.internal.PropertyReference0Impl;

import live.boosty.domain.config.store.ConfigStoreFactory;

public final class StoreFieldProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((ConfigStoreFactory) this.receiver).executor;
    }

    public StoreFieldProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
