/*
 * Property reference that reads the fragment's view binding on demand. get() takes the
 * DescriptionFragment stored as the receiver and asks its binding delegate for the value, using
 * the second entry of delegatedProperties as the property key.
 */
package description;

import databinding.FragmentDescriptionBinding;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class DescriptionBindingProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        DescriptionFragment descriptionFragment = (DescriptionFragment) this.receiver;
        DescriptionFragment.Companion companion = DescriptionFragment.INSTANCE;
        descriptionFragment.getClass();
        KProperty<Object> kProperty = DescriptionFragment.delegatedProperties[1];
        return (FragmentDescriptionBinding) descriptionFragment.binding.getValue(descriptionFragment, kProperty);
    }

    public DescriptionBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
