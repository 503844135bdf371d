/*
 * Property reference whose get casts its receiver to CommonItemViewHolder and invokes its provider
 * function, so every read returns what that provider yields at that moment.
 */
package app.dashboard.adapters;

import app.dashboard.items.CommonItemViewHolder;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BlogBindingReference extends kotlin.jvm.internal.PropertyReference0Impl {
    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public final Object get() {
        return ((CommonItemViewHolder) this.receiver).provider.invoke();
    }

    public BlogBindingReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
