/*
 * Kotlin property reference whose get returns the OptionSwitchBinding held by a
 * FollowingBottomSheetFragment's binding delegate, so the binding is read each time it is asked
 * for.
 */
package lanrarex;

import kotlin.jvm.internal.PropertyReference0Impl;

import ui.holder.OptionSwitchBinding;

import kotlin.reflect.KProperty;

public final class BindingDelegate extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // The receiver must be a FollowingBottomSheetFragment; the first entry of its properties
        // array is the KProperty the delegate is read with.
        FollowingBottomSheetFragment followingBottomSheetFragment = (FollowingBottomSheetFragment) this.receiver;
        FollowingBottomSheetFragment.Companion companion = FollowingBottomSheetFragment.COMPANION;
        followingBottomSheetFragment.getClass();
        KProperty<Object> kProperty = FollowingBottomSheetFragment.properties[0];
        return (OptionSwitchBinding) followingBottomSheetFragment.binding.getValue(followingBottomSheetFragment, kProperty);
    }

    public BindingDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
