/*
 * Property reference whose getter reads the records fragment's view binding through its delegate.
 */
package app.records;

import kotlin.reflect.KProperty;

import viewbindings.TwoRecyclerBinding;

public final class RecordsBindingProperty extends rh.t_2 {
    public RecordsBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
    @Override
    public final Object E() {
       // The cast fails unless the held receiver is a RecordsFragment.
       RecordsFragment recordsFragment= (RecordsFragment) this.b;

        RecordsFragment.Companion companion= RecordsFragment.companion;
        // getClass() throws NullPointerException on a null receiver before entry 1 of
        // propertyDelegates is read as the binding property.
        recordsFragment.getClass();
        KProperty[] vals= RecordsFragment.propertyDelegates;
        return (TwoRecyclerBinding) recordsFragment.binding.getValue(recordsFragment,vals[1]);
    }
}
