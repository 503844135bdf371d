/*
 * Property reference for VoteBottomSheetFragment. Its constructor passes every argument straight
 * to t_2, and E returns the fragment's delegated binding cast to ChannelSettingsBinding.
 */
package vote;

import ui.stream.binding.ChannelSettingsBinding;

import kotlin.reflect.KProperty;

import rh.t_2;

public final class VoteStorePropertyReference extends t_2 {
    public VoteStorePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    // Reads the fragment's delegated binding property.
    @Override
    public final Object E() {
        VoteBottomSheetFragment fragment = (VoteBottomSheetFragment) this.b;
        VoteBottomSheetFragment.Companion companion = VoteBottomSheetFragment.Companion;
        // Entry 0 of $$delegatedProperties is the KProperty handed to the delegate's getValue,
        // together with the fragment taken from the inherited field b.
        KProperty<Object> property = VoteBottomSheetFragment.$$delegatedProperties[0];
        return (ChannelSettingsBinding) fragment.binding$delegate.getValue(fragment, property);
    }
}
