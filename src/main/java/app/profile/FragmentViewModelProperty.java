/*
 * Kotlin property reference. Its get() reads the receiver TvProfileFragment's binding delegate,
 * passing the fragment and its second delegated property, and returns the result as a ViewBinding.
 * A receiver of any other type fails the cast.
 */
package app.profile;

import app.viewbinding.ViewBinding;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class FragmentViewModelProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        TvProfileFragment fragment = (TvProfileFragment) this.receiver;
        KProperty<Object> property = TvProfileFragment.delegatedProperties[1];
        return (ViewBinding) fragment.binding.getValue(fragment, property);
    }

    public FragmentViewModelProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
