package fenvolix.bindings;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreModule;

import rh.t_2;

public final class HiddenChannelStoreField extends t_2 {
    public HiddenChannelStoreField(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    // Reads the actor of the bound store module.
    @Override
    public final Object E() {
        return ((FenvoLixStoreModule) this.b).actor;
    }
}
