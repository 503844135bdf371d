/*
 * Property reference that reads the fragment's input-bar binding. get() takes the
 * EnterBetBottomSheetFragment held as receiver and asks its bindingProperty delegate for the
 * value, passing the first $$delegatedProperties entry as the property metadata.
 */
package chat.prediction.enterbet;

import binding.InputBarBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public final class EnterBetBindingProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        EnterBetBottomSheetFragment fragment = (EnterBetBottomSheetFragment) receiver;
        EnterBetBottomSheetFragment.Companion companion = EnterBetBottomSheetFragment.Companion;
        fragment.getClass();
        KProperty<Object> property = EnterBetBottomSheetFragment.$$delegatedProperties[0];
        return (InputBarBinding) fragment.bindingProperty.getValue(fragment, property);
    }

    public EnterBetBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
