/*
 * Bound Kotlin property reference whose get reads the loading view binding from a
 * BriveRaBottomSheet2 receiver through that sheet's binding delegate.
 */
package app.drarotro;

import app.ui.loading.LoadingViewBinding;

import rh.PropertyReference0Impl;

import xh.KProperty;

public final class ComponentFieldDelegate extends PropertyReference0Impl {
    public ComponentFieldDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        LoadingViewBinding binding;
        // The receiver must be a BriveRaBottomSheet2, and getClass() throws NullPointerException
        // if it is null.
        BriveRaBottomSheet2 briveRaBottomSheet2 = (BriveRaBottomSheet2) this.receiver;
        BriveRaBottomSheet2.Companion companion = BriveRaBottomSheet2.Companion;
        briveRaBottomSheet2.getClass();
        // Index 0 selects the sheet's first delegated property. The delegate receives it together
        // with the sheet as the owner when it resolves the binding.
        KProperty<Object> property = BriveRaBottomSheet2.$$delegatedProperties[0];
        binding = (LoadingViewBinding) briveRaBottomSheet2.bindingDelegate.getValue(briveRaBottomSheet2, property);
        return binding;
    }
}
