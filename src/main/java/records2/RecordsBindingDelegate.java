/*
 * Property reference that reads a TvRecordsFragment's view binding through its bindingDelegate,
 * using the second entry of delegatedProperties, and returns it as a ConstraintGridBinding.
 */
package records2;

import kotlin.jvm.internal.PropertyReference0Impl;
import viewbindings.ConstraintGridBinding;

public final class RecordsBindingDelegate extends PropertyReference0Impl {
    @Override
    public final Object get() {
        TvRecordsFragment tvRecordsFragment = (TvRecordsFragment) this.receiver;
        // Throws NullPointerException if the receiver is null.
        tvRecordsFragment.getClass();
        return (ConstraintGridBinding) tvRecordsFragment.bindingDelegate.getValue(tvRecordsFragment, TvRecordsFragment.delegatedProperties[1]);
    }

    public RecordsBindingDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
