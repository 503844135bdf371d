/*
 * A no-argument property reference whose get reads the intentHandler field from the receiver given
 * to the constructor. The other constructor arguments go unchanged to PropertyReference0Impl.
 */
package app.provider2;

import kotlin.jvm.internal.PropertyReference0Impl;
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetComponent;

public final class GarvoZoPageHolder extends PropertyReference0Impl {
    public GarvoZoPageHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException unless the held object is a GarvoZoBottomSheetComponent.
        return ((GarvoZoBottomSheetComponent) this.receiver).intentHandler;
    }
}
