/*
 * Exposes a host's executor as a no-argument Kotlin property reference: each get() casts the
 * receiver given at construction to StreamPersonalizationStoreHost and returns its executor field.
 */
package live.sollevel.profile.domain.personalization.store;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class StreamPersonalizationExecutorProperty extends PropertyReference0Impl {
    public StreamPersonalizationExecutorProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((StreamPersonalizationStoreHost) this.receiver).executor;
    }
}
