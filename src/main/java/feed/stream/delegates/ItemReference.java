/*
 * Property reference whose get reads the item from the adapter-delegate view holder passed as
 * receiver, so each call sees the item bound at that moment.
 */
package feed.stream.delegates;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ItemReference extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public ItemReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
