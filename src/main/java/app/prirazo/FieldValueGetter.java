package app.prirazo;

import live.sollevel.brivera.domain.elvovo.ElvoVoStoreComponent;
import rh.t_2;

public final class FieldValueGetter extends t_2 {
    @Override
    public final Object E() {
        // Throws ClassCastException unless the held object is a ElvoVoStoreComponent.
        return ((ElvoVoStoreComponent) b).executor;
    }

    public FieldValueGetter(Object owner, Class clazz, String name, String signature, int flags) {
        super(owner, clazz, name, signature, flags);
    }
}
