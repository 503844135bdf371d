/*
 * Property reference that resolves a CategoryListingFragment's screen binding through the
 * fragment's binding delegate.
 */
package categorylisting;

import app.binding.RecyclerScreenBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public final class BindingProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // The receiver is taken from field b; the getClass call throws NullPointerException if it
        // is null, and the binding is read with the second entry of PROPERTIES.
        CategoryListingFragment fragment = (CategoryListingFragment) b;
        fragment.getClass();
        KProperty<Object> property = CategoryListingFragment.PROPERTIES[1];
        return (RecyclerScreenBinding) fragment.binding.a(fragment, property);
    }

    public BindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
