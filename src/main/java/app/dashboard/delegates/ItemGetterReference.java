/*
 * Bound property reference whose get() reads the item of the holder passed as receiver, fresh on
 * each call.
 */
package app.dashboard.delegates;

import kotlin.jvm.internal.PropertyReference0Impl;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ItemGetterReference extends PropertyReference0Impl {

    @Override
    public final Object get() {
        // Throws ClassCastException if the constructor's receiver is not an
        // AdapterDelegateViewBindingViewHolder.
        return ((AdapterDelegateViewBindingViewHolder) receiver).getItem();
    }

    public ItemGetterReference(Object obj, Class cls, String name, String signature, int flags) {
        super(obj, cls, name, signature, flags);
    }
}
