/*
 * Property reference whose get reads the receiver's executor field on each call; a receiver that
 * is not a DebugMenuStoreFactory fails the cast.
 */
package ui.store;

import kotlin.jvm.internal.PropertyReference0Impl;

import live.sollevel.domain.store.DebugMenuStoreFactory;

public final class StoreValueProperty extends PropertyReference0Impl {
    public StoreValueProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public Object get() {
        return ((DebugMenuStoreFactory) this.receiver).executor;
    }
}
