/*
 * Kotlin property reference whose get reads the executor field of its receiver. The constructor
 * passes owner, class, name, signature and flags unchanged to PropertyReference0Impl.
 */
package app.prirazo;

import live.sollevel.brivera.domain.elvovo.ElvoVoStoreComponent;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class FieldValueGetter extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // Throws ClassCastException unless the held object is a ElvoVoStoreComponent.
        return ((ElvoVoStoreComponent) receiver).executor;
    }

    public FieldValueGetter(Object owner, Class clazz, String name, String signature, int flags) {
        super(owner, clazz, name, signature, flags);
    }
}
