/*
 * A Kotlin property reference over a view holder. Each get() casts the receiver to
 * AdapterDelegateViewBindingViewHolder and returns the holder's currently bound item.
 */
package app.shimmer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class CategoryAdapterItemsReference extends PropertyReference0Impl {
    public CategoryAdapterItemsReference(Object receiver, Class cls, String str, String str2, int i) {
        super(receiver, cls, str, str2, i);
    }

    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public final Object get() {
        // The cast happens on every read, so a receiver of the wrong type fails only when get() is
        // called.
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
