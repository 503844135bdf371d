/*
 * Property reference whose get returns the fragment's view binding: it casts the receiver to
 * ShareBottomSheetFragment and asks its bindingDelegate for the value, passing the first entry of
 * delegatedProperties as the property.
 */
package live.sollevel.stream.presentation.stream.sharebottomsheetfragment;

import databinding.FragmentShareBottomSheetBinding;

import internal.PropertyReference0Impl;

import reflect.KProperty;

public final class ShareBottomSheetProperty extends PropertyReference0Impl {
    public ShareBottomSheetProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        ShareBottomSheetFragment fragment = (ShareBottomSheetFragment) receiver;
        KProperty<Object> property = ShareBottomSheetFragment.delegatedProperties[0];
        return (FragmentShareBottomSheetBinding) fragment.bindingDelegate.getValue(fragment, property);
    }
}
