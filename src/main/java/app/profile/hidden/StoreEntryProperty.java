package app.profile.hidden;

import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraStoreModule;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class StoreEntryProperty extends PropertyReference0Impl {
    public StoreEntryProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        // Reads the actor of the module held in receiver, so receiver must be a ZentaTraStoreModule.
        return ((ZentaTraStoreModule) this.receiver).actor;
    }
}
