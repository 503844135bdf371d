package draviria.ui;

import kotlin.jvm.internal.PropertyReference0Impl;

import app.delegates.AdapterViewHolder;

/**
 * Property reference whose get returns the holder's current item each time. The receiver must be
 * an AdapterViewHolder.
 */
public final class StreamsBindingProperty extends PropertyReference0Impl {
    public StreamsBindingProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public Object get() {
        return ((AdapterViewHolder) this.receiver).getItem();
    }
}
