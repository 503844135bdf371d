package app.chat.garvozo2;

import binding.FrameRecyclerBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Property reference that reads the fragment's view binding through its first delegated property.
 */
public final class GarvoZoComponentProperty extends PropertyReference0Impl {
    public GarvoZoComponentProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return E();
    }

    @Override
    public final Object get() {
        GarvoZoBottomSheetFragment fragment = (GarvoZoBottomSheetFragment) this.receiver;
        GarvoZoBottomSheetFragment.Companion companion = GarvoZoBottomSheetFragment.INSTANCE;
        // Forces a null check on the fragment before its delegate is read.
        fragment.getClass();
        xh.l_2<Object> property = GarvoZoBottomSheetFragment.$$delegatedProperties[0];
        return (FrameRecyclerBinding) fragment.binding$delegate.a(fragment, property);
    }
}
