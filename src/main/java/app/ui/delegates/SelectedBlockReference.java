package app.ui.delegates;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Property reference that reads its value again from the receiver on each get. The receiver must
 * be an sf.a_2.
 */
public final class SelectedBlockReference extends PropertyReference0Impl {
    public SelectedBlockReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((sf.a_2) this.receiver).v();
    }
}
