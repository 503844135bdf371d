/*
 * Kotlin property reference whose getter E casts the base-class field b to
 * StudioBottomSheetFragment and returns the binding that its bindingDelegate yields for the first
 * delegatedProperties entry.
 */
package studio.quavarel;

import databinding.StudioBottomSheetBinding;

public final class StudioBottomSheetBindingProperty extends rh.t_2 {
    @Override
    public final Object E() {
        StudioBottomSheetFragment fragment = (StudioBottomSheetFragment) this.b;
        xh.l_2<Object> property = StudioBottomSheetFragment.delegatedProperties[0];
        return (StudioBottomSheetBinding) fragment.bindingDelegate.a(fragment, property);
    }

    public StudioBottomSheetBindingProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
