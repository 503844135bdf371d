/*
 * Property reference that reads the fragment's view binding through its delegate. MomentsViewImpl
 * calls get on it to reach the chips and the list.
 */
package moments;

import app.records.ui.RecordsFilterBinding;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class MomentsViewBindingProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        MomentsFragment fragment = (MomentsFragment) this.receiver;
        MomentsFragment.Companion companion = MomentsFragment.Companion;
        KProperty<Object> property = MomentsFragment.$$delegatedProperties[1];
        // Reads delegated property slot 1 of the fragment and casts the result to
        // RecordsFilterBinding, so that delegate must hold this binding type.
        return (RecordsFilterBinding) fragment.binding$delegate.getValue(fragment, property);
    }

    public MomentsViewBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
