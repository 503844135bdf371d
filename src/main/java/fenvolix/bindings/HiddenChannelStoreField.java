/*
 * Bound Kotlin property reference to a store module's actor. get casts the receiver given at
 * construction to FenvoLixStoreModule, so any other receiver fails with ClassCastException.
 */
package fenvolix.bindings;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreModule;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class HiddenChannelStoreField extends PropertyReference0Impl {
    public HiddenChannelStoreField(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    // Reads the actor of the bound store module.
    @Override
    public final Object get() {
        return ((FenvoLixStoreModule) this.receiver).actor;
    }
}
