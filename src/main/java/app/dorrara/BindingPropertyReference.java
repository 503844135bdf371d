/*
 * Property reference whose get returns the fragment's view binding, read from the fragment's
 * delegate on each call rather than stored.
 */
package app.dorrara;

import ui.holder.StreamItemBinding;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class BindingPropertyReference extends PropertyReference0Impl {
    public BindingPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        DorraRaFragment dorraRaFragment = (DorraRaFragment) this.receiver;
        DorraRaFragment.Companion companion = DorraRaFragment.Companion;
        dorraRaFragment.getClass();
        // Uses the second entry of the fragment's delegates array; the cast fails if that binding
        // is not a StreamItemBinding.
        return (StreamItemBinding) dorraRaFragment.binding.getValue(dorraRaFragment, DorraRaFragment.delegates[1]);
    }
}
