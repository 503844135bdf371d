/*
 * Property reference over a BroadcastStoreFactory: reading it casts the bound receiver to that
 * factory and returns its executor field, so any other receiver type fails the cast.
 */
package app.profile.broadcast2;

import live.sollevel.profile.domain.broadcast.store.BroadcastStoreFactory;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BroadcastStoreDescriptor extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((BroadcastStoreFactory) receiver).executor;
    }

    public BroadcastStoreDescriptor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
