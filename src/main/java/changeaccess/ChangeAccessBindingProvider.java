/*
 * Zero-argument property reference that reads the fragment's view binding through its first
 * delegated property.
 */
package changeaccess;

import databinding.ChangeAccessBinding;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class ChangeAccessBindingProvider extends PropertyReference0Impl {
    @Override
    public final Object get() {
        ChangeAccessFragment changeAccessFragment = (ChangeAccessFragment) this.receiver;
        ChangeAccessFragment.Companion companion = ChangeAccessFragment.Companion;
        // Throws NullPointerException here if the receiver is null, before the delegate is read.
        changeAccessFragment.getClass();
        return (ChangeAccessBinding) changeAccessFragment.binding.a(changeAccessFragment, ChangeAccessFragment.delegatedProperties[0]);
    }

    public ChangeAccessBindingProvider(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
