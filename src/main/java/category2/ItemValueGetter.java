/*
 * A property reference whose get() returns the current item of the adapter view holder stored as
 * its receiver.
 */
package category2;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ItemValueGetter extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // The cast throws ClassCastException unless b holds a com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    /**
     * Receiver, owner class, name, signature and flags go unchanged to PropertyReference0Impl.
     */
    public ItemValueGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
