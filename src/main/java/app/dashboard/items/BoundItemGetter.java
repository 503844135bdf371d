package app.dashboard.items;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BoundItemGetter extends PropertyReference0Impl {

    /**
     * Reads v() on every call, so nothing is captured at construction. The receiver must be an
     * com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.
     */
    @Override
    public final Object get() {
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public BoundItemGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
