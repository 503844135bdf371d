package app.provider2;

import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetComponent;

public final class GarvoZoPageHolder extends rh.t_2 {
    public GarvoZoPageHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object E() {
        // Throws ClassCastException unless the held object is a GarvoZoBottomSheetComponent.
        return ((GarvoZoBottomSheetComponent) this.b).intentHandler;
    }
}
