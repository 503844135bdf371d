/*
 * Acts as a Kotlin property reference whose get reads the fragment's view binding through the
 * fragment's binding delegate.
 */
package app.tvauth;

import app.binding.TvAuthorizationBinding;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class BindingProperty extends PropertyReference0Impl {
    public BindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        // The receiver must be a TvAuthorizationFragment or the cast fails; the delegate is
        // queried with the second entry of delegatedProperties as its property key.
        TvAuthorizationFragment fragment = (TvAuthorizationFragment) this.receiver;
        KProperty<Object>[] properties = TvAuthorizationFragment.delegatedProperties;

        KProperty<Object> property = TvAuthorizationFragment.delegatedProperties[1];

        return (TvAuthorizationBinding) fragment.bindingDelegate.getValue(fragment, property);
    }
}
