package live.sollevel.stream.domain.stream.restreaminfo;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class RestreamInfoExecutorHolder extends PropertyReference0Impl {

    @Override
    public Object get() {
        // Field receiver must hold a RestreamInfoStoreComponents, otherwise this cast throws
        // ClassCastException.
        return ((RestreamInfoStoreComponents) receiver).executor;
    }

    public RestreamInfoExecutorHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
