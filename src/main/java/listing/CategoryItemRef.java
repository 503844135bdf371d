/*
 * Reflective property reference whose get returns the current item of its receiver, read fresh on
 * every call. The receiver must be an adapter-delegate view-binding holder.
 */
package listing;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class CategoryItemRef extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public CategoryItemRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
