/*
 * Property reference whose get returns the executor field of the StreamInfoStoreContext bound as
 * its receiver, with receiver, owner, name and signature passed to the Kotlin base.
 */
package app.streaminfo;

import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class StoreItemAccessor extends PropertyReference0Impl {
    public StoreItemAccessor(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((StreamInfoStoreContext) this.receiver).executor;
    }
}
