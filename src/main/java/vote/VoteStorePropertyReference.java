package vote;

import ui.stream.binding.ChannelSettingsBinding;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Bound property reference. The field b must hold a VoteBottomSheetFragment, or E throws
 * ClassCastException.
 */
public final class VoteStorePropertyReference extends PropertyReference0Impl {
    public VoteStorePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    // Reads the fragment's delegated binding property.
    @Override
    public final Object get() {
        VoteBottomSheetFragment fragment = (VoteBottomSheetFragment) this.receiver;
        VoteBottomSheetFragment.Companion companion = VoteBottomSheetFragment.Companion;
        // Index 0 is the binding property, and the delegate is read with its own KProperty.
        KProperty<Object> property = VoteBottomSheetFragment.$$delegatedProperties[0];
        return (ChannelSettingsBinding) fragment.binding$delegate.getValue(fragment, property);
    }
}
