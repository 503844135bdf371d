/*
 * Property reference that reads the fragment's view binding. get treats the receiver as a
 * ProfileZentaTraFragment and asks its bindingDelegate for the value of the second delegated
 * property, returned as a CategoriesBinding. The receiver must be that fragment type, or the cast
 * fails.
 */
package zentatra;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import app.viewbinding.CategoriesBinding;

public final class ZentaTraViewProperty extends PropertyReference0Impl {
    @Override // kotlin.jvm.internal.PropertyReference0Impl
    public final Object get() {
        ProfileZentaTraFragment fragment = (ProfileZentaTraFragment) this.receiver;
        KProperty<Object> property = ProfileZentaTraFragment.delegatedProperties[1];
        return (CategoriesBinding) fragment.bindingDelegate.getValue(fragment, property);
    }

    public ZentaTraViewProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
