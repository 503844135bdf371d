/*
 * Property reference that ListingView reads as its binding: get asks the fragment's viewBinding
 * delegate for the second delegated property and returns it as EmptyResultsBinding.
 */
package app.altavia;

import app.binding.EmptyResultsBinding;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class ListingViewBindingProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        ListingTvFragment fragment = (ListingTvFragment) this.receiver;
        KProperty<Object> property = ListingTvFragment.$$delegatedProperties[1];
        return (EmptyResultsBinding) fragment.viewBinding$delegate.getValue(fragment, property);
    }

    public ListingViewBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
