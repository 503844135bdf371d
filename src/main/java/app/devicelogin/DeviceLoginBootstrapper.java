/*
 * Kotlin property reference whose get() casts the bound receiver to DeviceLoginStoreFactory and
 * returns its executor field; the constructor hands receiver, owner, name, signature and flags to
 * the base class.
 */
package app.devicelogin;

import kotlin.jvm.internal.PropertyReference0Impl;

public final /* synthetic */ class DeviceLoginBootstrapper extends PropertyReference0Impl {
    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public final Object get() {
        DeviceLoginStoreFactory deviceLoginStoreFactory = (DeviceLoginStoreFactory) this.receiver;
        return deviceLoginStoreFactory.executor;
    }

    public DeviceLoginBootstrapper(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
