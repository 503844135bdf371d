package app.records;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import viewbindings.TwoRecyclerBinding;

/**
 * Property reference whose E() reads the fragment's binding delegate.
 */
public final class RecordsBindingProperty extends PropertyReference0Impl {
    public RecordsBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
    @Override
    public final Object get() {
       RecordsFragment recordsFragment= (RecordsFragment) this.receiver;

        RecordsFragment.Companion companion= RecordsFragment.companion;
        recordsFragment.getClass();
        KProperty[] vals= RecordsFragment.propertyDelegates;
        // vals[1] is the second delegated property, the one backed by binding.
        return (TwoRecyclerBinding) recordsFragment.binding.getValue(recordsFragment,vals[1]);
    }
}
