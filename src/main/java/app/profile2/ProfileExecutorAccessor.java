/*
 * Kotlin property reference whose get returns the executor field of the ProfileComponent held as
 * its receiver, so that field can be read through the property-reference API.
 */
package app.profile2;

import kotlin.jvm.internal.PropertyReference0Impl;

/** Property reference to {@link ProfileComponent#executor}. */
public final class ProfileExecutorAccessor extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((ProfileComponent) this.receiver).executor;
    }

    public ProfileExecutorAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
