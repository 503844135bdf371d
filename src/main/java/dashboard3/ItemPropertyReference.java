/*
 * A property reference whose get() returns the receiver's current item. The receiver must be an
 * AdapterDelegateViewBindingViewHolder, or the cast fails.
 */
package dashboard3;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ItemPropertyReference extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public ItemPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
