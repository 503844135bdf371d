package app.callbacks;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class RecordsProperty extends PropertyReference0Impl {
    // Returns the item bound to the receiving holder.
    @Override
    public final Object get() {
        // The receiver must be an com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder, or get fails with a cast error.
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public RecordsProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
