/*
 * Property reference whose get() delegates to E(), which returns the fragment's
 * FrameRecyclerBinding. E() reads it through the fragment's binding delegate, using the first
 * entry of $$delegatedProperties as the property.
 */
package app.chat.garvozo2;

import binding.FrameRecyclerBinding;

import rh.t_2;

public final class GarvoZoComponentProperty extends t_2 {
    public GarvoZoComponentProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return E();
    }

    @Override
    public final Object E() {
        GarvoZoBottomSheetFragment fragment = (GarvoZoBottomSheetFragment) this.b;
        GarvoZoBottomSheetFragment.Companion companion = GarvoZoBottomSheetFragment.INSTANCE;
        fragment.getClass();
        xh.l_2<Object> property = GarvoZoBottomSheetFragment.$$delegatedProperties[0];
        return (FrameRecyclerBinding) fragment.binding$delegate.a(fragment, property);
    }
}
