/*
 * Acts as a property reference whose get returns the fragment's ProfileButtonsBinding, read
 * through its binding delegate using the second delegated-property descriptor. A receiver that is
 * not a StreamPersonalizationFragment fails the cast.
 */
package app.personalization;

import app.viewbinding.ProfileButtonsBinding;
import rh.PropertyReference0Impl;

public final class PersonalizationStateProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        StreamPersonalizationFragment streamPersonalizationFragment = (StreamPersonalizationFragment) this.receiver;
        StreamPersonalizationFragment.Companion companion = StreamPersonalizationFragment.INSTANCE;
        // The getClass call only forces a null check on the receiver.
        streamPersonalizationFragment.getClass();
        return (ProfileButtonsBinding) streamPersonalizationFragment.binding.a(streamPersonalizationFragment, StreamPersonalizationFragment.$$delegatedProperties[1]);
    }

    public PersonalizationStateProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
