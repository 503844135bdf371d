/*
 * Exposes a factory's executor field through Kotlin's property-reference machinery, for code that
 * takes a KProperty0.
 */
package app.quavilia;

import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory;
import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Property reference whose getter reads executor from the QuaviLiaStoreFactory receiver.
 */
public final class QuaviLiaPropertyRef extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // Throws ClassCastException if the bound receiver is not a QuaviLiaStoreFactory.
        return ((QuaviLiaStoreFactory) this.receiver).executor;
    }

    /**
     * The arguments go to PropertyReference0Impl as receiver, owner class, name, signature and
     * flags.
     */
    public QuaviLiaPropertyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
