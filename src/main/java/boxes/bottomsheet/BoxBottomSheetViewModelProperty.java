/*
 * Property reference used to reach the bottom sheet fragment's binding. E casts field b to
 * BoxBottomSheetFragment and passes the fragment and PROPERTIES[0] to its binding delegate. The
 * result is returned as a ShimmerListBinding.
 */
package boxes.bottomsheet;

import ui.binding3.ShimmerListBinding;

import rh.t_2;

public final class BoxBottomSheetViewModelProperty extends t_2 {
    public BoxBottomSheetViewModelProperty(Object obj, Class cls, String str, String str2, int i8) {
        super(obj, cls, str, str2, i8);
    }

    @Override
    public final Object E() {
        BoxBottomSheetFragment boxBottomSheetFragment = (BoxBottomSheetFragment) this.b;
        BoxBottomSheetFragment.Companion companion = BoxBottomSheetFragment.Companion;
        // getClass() only forces a null check on the fragment; its result is not used.
        boxBottomSheetFragment.getClass();
        return (ShimmerListBinding) boxBottomSheetFragment.binding.a(boxBottomSheetFragment, BoxBottomSheetFragment.PROPERTIES[0]);
    }
}
