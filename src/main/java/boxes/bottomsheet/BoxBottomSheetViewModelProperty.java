package boxes.bottomsheet;

import ui.binding3.ShimmerListBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BoxBottomSheetViewModelProperty extends PropertyReference0Impl {
    public BoxBottomSheetViewModelProperty(Object obj, Class cls, String str, String str2, int i8) {
        super(obj, cls, str, str2, i8);
    }

    /**
     * b must hold a BoxBottomSheetFragment. getClass() throws NullPointerException on null before
     * PROPERTIES[0] reads the binding.
     */
    @Override
    public final Object get() {
        BoxBottomSheetFragment boxBottomSheetFragment = (BoxBottomSheetFragment) this.receiver;
        BoxBottomSheetFragment.Companion companion = BoxBottomSheetFragment.Companion;
        boxBottomSheetFragment.getClass();
        return (ShimmerListBinding) boxBottomSheetFragment.binding.a(boxBottomSheetFragment, BoxBottomSheetFragment.PROPERTIES[0]);
    }
}
