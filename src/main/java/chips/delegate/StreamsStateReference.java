package chips.delegate;

import kotlin.jvm.internal.PropertyReference0Impl;

// Property reference to the item bound to the receiving view holder
public final class StreamsStateReference extends PropertyReference0Impl {

    /**
     * Reads v() from the receiver on every get, so the value is never cached.
     */
    @Override
    public final Object get() {
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public StreamsStateReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
