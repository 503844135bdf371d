/*
 * Bound Kotlin property reference whose get returns the fragment's CardBinding, read through its
 * bindingDelegate with the first entry of delegatedProperties as the property metadata.
 */
package mainnews;

import app.binding.CardBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class MainNewsBindingProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        MainNewsBottomSheetFragment.Companion companion = MainNewsBottomSheetFragment.Companion;
        MainNewsBottomSheetFragment mainNewsBottomSheetFragment = (MainNewsBottomSheetFragment) this.receiver;
        // The getClass call only forces a NullPointerException on a null receiver before the
        // delegate is read.
        mainNewsBottomSheetFragment.getClass();
        return (CardBinding) mainNewsBottomSheetFragment.bindingDelegate.getValue(mainNewsBottomSheetFragment, MainNewsBottomSheetFragment.delegatedProperties[0]);
    }

    public MainNewsBindingProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
