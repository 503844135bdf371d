package live.sollevel.profile.domain.personalization.store;

import rh.t_2;

public final class StreamPersonalizationExecutorProperty extends t_2 {
    public StreamPersonalizationExecutorProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object E() {
        // The bound receiver must be a StreamPersonalizationStoreHost, or this cast throws
        // ClassCastException.
        return ((StreamPersonalizationStoreHost) this.b).executor;
    }
}
