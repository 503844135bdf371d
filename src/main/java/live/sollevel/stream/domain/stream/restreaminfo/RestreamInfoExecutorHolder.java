package live.sollevel.stream.domain.stream.restreaminfo;

import rh.t_2;

public final class RestreamInfoExecutorHolder extends t_2 {

    @Override
    public Object E() {
        // Field b must hold a RestreamInfoStoreComponents, otherwise this cast throws
        // ClassCastException.
        return ((RestreamInfoStoreComponents) b).executor;
    }

    public RestreamInfoExecutorHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
