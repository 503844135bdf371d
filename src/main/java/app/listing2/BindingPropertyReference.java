/*
 * Zero-argument property reference whose get() reads the current RefreshListScreenBinding from a
 * TabletListingFragment's binding delegate, so holders can fetch the binding each time instead of
 * keeping a view reference.
 */
package app.listing2;

import app.binding.RefreshListScreenBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public final class BindingPropertyReference extends PropertyReference0Impl {
    public BindingPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        TabletListingFragment fragment = (TabletListingFragment) this.b;
        TabletListingFragment.Companion companion = TabletListingFragment.Companion;
        fragment.getClass();
        // Index 1 selects the delegated-property descriptor handed to the delegate's getValue
        // together with the fragment.
        KProperty<Object> property = TabletListingFragment.delegatedProperties[1];
        return (RefreshListScreenBinding) fragment.bindingDelegate.getValue(fragment, property);
    }
}
