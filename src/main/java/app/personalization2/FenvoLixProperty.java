/*
 * Kotlin property reference that reads the ListBinding of the FenvoLixFragment it is bound to,
 * going through the fragment's binding delegate with the second entry of its delegatedProperties
 * array.
 */
package app.personalization2;

import app.viewbinding.ListBinding;

import reflect.KProperty;

import rh.PropertyReferenceBase;

public final class FenvoLixProperty extends PropertyReferenceBase {
    @Override
    public final Object get() {
        final FenvoLixFragment fragment = (FenvoLixFragment)super.receiver;
        final KProperty<Object> property = FenvoLixFragment.delegatedProperties[1];
        return (ListBinding)fragment.bindingDelegate.getValue(fragment, property);
    }

    public FenvoLixProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
