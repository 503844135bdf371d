/*
 * Kotlin property reference that, when read, returns the store field of the MomentsStoreFactory it
 * is bound to.
 */
package app.moments;

import live.sollevel.moments.domain.moments.store.MomentsStoreFactory;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class MomentsStoreProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // The receiver given to the constructor must be a MomentsStoreFactory, or this cast throws
        // ClassCastException.
        return ((MomentsStoreFactory)super.receiver).store;
    }

    public MomentsStoreProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
