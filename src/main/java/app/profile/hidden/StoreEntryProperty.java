package app.profile.hidden;

import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraStoreModule;

import rh.t_2;

public final class StoreEntryProperty extends t_2 {
    public StoreEntryProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object E() {
        // Reads the actor of the module held in b, so b must be a ZentaTraStoreModule.
        return ((ZentaTraStoreModule) this.b).actor;
    }
}
