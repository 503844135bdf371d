/*
 * A property reference whose get casts its receiver to NorvaTecFragment and reads the view binding
 * from bindingDelegate, using the second entry of DELEGATED_PROPERTIES as the property.
 */
package app.norvatec;

import binding.NorvaTecBinding;

import reflect.KProperty;

import rh.PropertyReferenceBase;

public final class SubscribeFragmentDelegate extends PropertyReferenceBase {
    @Override
    public final Object get() {
        NorvaTecFragment fragment = (NorvaTecFragment) this.receiver;

        NorvaTecFragment.Companion companion = NorvaTecFragment.companion;
        // Calling getClass throws NullPointerException when the receiver is null, before the
        // delegate is touched.
        fragment.getClass();

        KProperty<Object> kProperty = NorvaTecFragment.DELEGATED_PROPERTIES[1];

        return (NorvaTecBinding) fragment.bindingDelegate.getValue(fragment, kProperty);
    }

    public SubscribeFragmentDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
