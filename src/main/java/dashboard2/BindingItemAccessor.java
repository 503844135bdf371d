/*
 * A property reference that reads the current item of the view holder given as its receiver.
 */
package dashboard2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BindingItemAccessor extends PropertyReference0Impl {
    public BindingItemAccessor(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // kotlin.reflect.KProperty0
    public final Object get() {
        // The item is read on every get, so after a rebind it returns the new item.
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
