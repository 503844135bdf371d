package editprofilerefs;

import kotlin.jvm.internal.PropertyReference0Impl;

import live.sollevel.profile.domain.editprofile.store.EditProfileStoreFactory;

/**
 * Reads the receiver's executor on each get(). The receiver must be an EditProfileStoreFactory, or
 * the cast fails.
 */
public final class ExecutorFactoryReference extends PropertyReference0Impl {
    public ExecutorFactoryReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((EditProfileStoreFactory) this.receiver).executor;
    }
}
