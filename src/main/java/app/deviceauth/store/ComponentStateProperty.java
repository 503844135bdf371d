/*
 * Exposes a DeviceAuthFeature's bootstrapper field as a zero-argument Kotlin property reference;
 * get casts the stored receiver and reads that field on each call.
 */
package app.deviceauth.store;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ComponentStateProperty extends PropertyReference0Impl {

    @Override
    public final Object get() {
        return ((DeviceAuthFeature) this.receiver).bootstrapper;
    }

    public ComponentStateProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
