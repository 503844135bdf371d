/*
 * Bound property reference whose get() casts its receiver to SezamAuthComponent and returns that
 * component's store field on every call.
 */
package auth.sezam;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * AuthStoreHolder class
 */
public final class AuthStoreHolder extends PropertyReference0Impl {

    /**
     * Constructor of AuthStoreHolder class
     */
    public AuthStoreHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((SezamAuthComponent) this.receiver).store;
    }
}
