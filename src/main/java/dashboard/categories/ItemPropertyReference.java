/*
 * Exposes the holder's item as a read-only property reference; get reads the receiver's current
 * item each time, so the value follows rebinding.
 */
package dashboard.categories;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ItemPropertyReference extends PropertyReference0Impl {
    public ItemPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
