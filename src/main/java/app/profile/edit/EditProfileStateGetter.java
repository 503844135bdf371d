/*
 * Kotlin property reference whose get() returns the executor field of its receiver. The receiver
 * must be an EditProfileStoreFactory, or the cast throws.
 */
package app.profile.edit;

import kotlin.jvm.internal.PropertyReference0Impl;

import live.sollevel.profile.domain.editprofile.store.EditProfileStoreFactory;

public final class EditProfileStateGetter extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((EditProfileStoreFactory) this.receiver).executor;
    }

    public EditProfileStateGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
