package app.profile.broadcast2;

import live.sollevel.profile.domain.broadcast.store.BroadcastStoreFactory;

import rh.t_2;

public final class BroadcastStoreDescriptor extends t_2 {
    @Override
    public final Object E() {
        return ((BroadcastStoreFactory) b).executor;
    }

    public BroadcastStoreDescriptor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
