/*
 * Kotlin property reference that reads the CategoriesBinding of the ZentaTraFragment it is bound
 * to, going through the fragment's binding delegate with the second entry of its
 * delegatedProperties array.
 */
package app.personalization2;

import app.viewbinding.CategoriesBinding;

import reflect.KProperty;

import rh.PropertyReferenceBase;

public final class ZentaTraProperty extends PropertyReferenceBase {
    @Override
    public final Object get() {
        final ZentaTraFragment fragment = (ZentaTraFragment)super.receiver;
        final KProperty<Object> property = ZentaTraFragment.delegatedProperties[1];
        return (CategoriesBinding)fragment.bindingDelegate.getValue(fragment, property);
    }

    public ZentaTraProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
