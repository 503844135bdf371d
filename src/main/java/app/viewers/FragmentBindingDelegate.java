/*
 * Property reference whose get reads the fragment's view binding through its delegate. The
 * receiver is cast to ViewersBottomSheetFragment, the first entry of delegatedProperties is passed
 * with it to the binding field's a method, and the result is cast to FrameImageRecyclerBinding.
 */
package app.viewers;

import binding.FrameImageRecyclerBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public final class FragmentBindingDelegate extends PropertyReference0Impl {
    @Override
    public final Object get() {
        ViewersBottomSheetFragment viewersBottomSheetFragment = (ViewersBottomSheetFragment) this.receiver;
        ViewersBottomSheetFragment.Companion companion = ViewersBottomSheetFragment.Companion;
        viewersBottomSheetFragment.getClass();
        KProperty<Object> kProperty = ViewersBottomSheetFragment.delegatedProperties[0];
        return (FrameImageRecyclerBinding) viewersBottomSheetFragment.binding.a(viewersBottomSheetFragment, kProperty);
    }

    /**
     * The arguments are passed to PropertyReference0Impl unchanged.
     */
    public FragmentBindingDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
