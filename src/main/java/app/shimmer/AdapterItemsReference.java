/*
 * A Kotlin property reference bound to a view holder. get() casts the stored receiver to
 * AdapterDelegateViewBindingViewHolder and returns the item that holder is bound to when get() is
 * called.
 */
package app.shimmer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class AdapterItemsReference extends PropertyReference0Impl {
    public AdapterItemsReference(Object receiver, Class cls, String str, String str2, int i) {
        super(receiver, cls, str, str2, i);
    }

    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public final Object get() {
        // Any other receiver type fails here with ClassCastException, not at construction.
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
