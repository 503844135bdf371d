/*
 * Property reference whose get reads the bottom sheet's view binding. It passes the receiver
 * fragment and its second delegated property to bindingDelegate's a method and casts the result to
 * FragmentBottomSheetDetailReviewBinding.
 */
package app.detailreview2;

import databinding.FragmentBottomSheetDetailReviewBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class ViewBindingProperty extends PropertyReference0Impl {
    public ViewBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        // The receiver must be a DetailReviewBottomSheet, or the cast throws.
        DetailReviewBottomSheet detailReviewBottomSheet = (DetailReviewBottomSheet) this.receiver;
        KProperty<Object> property = DetailReviewBottomSheet.delegatedProperties[1];
        return (FragmentBottomSheetDetailReviewBinding) detailReviewBottomSheet.bindingDelegate.a(detailReviewBottomSheet, property);
    }
}
