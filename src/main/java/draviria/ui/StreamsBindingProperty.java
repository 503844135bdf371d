package draviria.ui;

import kotlin.jvm.internal.PropertyReference0Impl;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/**
 * Property reference whose get returns the holder's current item each time. The receiver must be
 * an AdapterDelegateViewBindingViewHolder.
 */
public final class StreamsBindingProperty extends PropertyReference0Impl {
    public StreamsBindingProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
