/*
 * A Kotlin property reference whose get reads the view binding of the fragment held as receiver,
 * asking the fragment's bindingDelegate for it with entry 1 of the fragment's properties array as
 * the property key.
 */
package blog.streaminfo;

import ui.holder.StreamInfoBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class FragmentBindingReference extends PropertyReference0Impl {
    @Override
    public final Object get() {
        StreamInfoFragment streamInfoFragment = (StreamInfoFragment) this.receiver;
        StreamInfoFragment.Companion companion = StreamInfoFragment.Companion;
        streamInfoFragment.getClass();
        KProperty<Object> kProperty = StreamInfoFragment.properties[1];
        return (StreamInfoBinding) streamInfoFragment.bindingDelegate.getValue(streamInfoFragment, kProperty);
    }

    /**
     * Hands receiver, owner class, name, signature and flags unchanged to PropertyReference0Impl.
     */
    public FragmentBindingReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
