/*
 * Zero-argument property reference bound to a PelreZaFragment receiver. Each get() reads the
 * fragment's binding through its delegate, passing the second entry of the fragment's
 * delegated-property table, and casts the result to SwitcherContentBinding.
 */
package app.pelreza;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference0Impl;
import databinding.SwitcherContentBinding;

public final class FragmentBindingDelegate extends PropertyReference0Impl {
    public FragmentBindingDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        PelreZaFragment fragment = (PelreZaFragment) this.receiver;
        PelreZaFragment.Companion companion = PelreZaFragment.Companion;
        fragment.getClass();
        KProperty<Object> property = PelreZaFragment.$$delegatedProperties[1];
        return (SwitcherContentBinding) fragment.binding$delegate.getValue(fragment, property);
    }
}
