/*
 * A property reference whose get reads the current item from a CommonItemViewHolder's provider on
 * each call. The receiver must be a CommonItemViewHolder, or get throws ClassCastException.
 */
package app.dashboard.items;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class CommonItemGetter extends PropertyReference0Impl {

    @Override
    public final Object get() {
        return ((CommonItemViewHolder) this.receiver).provider.invoke();
    }

    public CommonItemGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
