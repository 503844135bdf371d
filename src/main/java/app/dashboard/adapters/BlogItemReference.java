/*
 * Property reference whose get returns getItem of its receiver, which must be an adapter-delegate
 * view holder; the item is read on each get rather than captured when the reference is built.
 */
package app.dashboard.adapters;

import kotlin.jvm.internal.PropertyReference0Impl;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class BlogItemReference extends kotlin.jvm.internal.PropertyReference0Impl {
    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public final Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public BlogItemReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
