package app.common;

import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent;

import rh.t_2;

public final class BriveRaFieldReference extends t_2 {
    /**
     * Casts b to BriveRaBottomSheetStoreComponent and returns its executor; any other type
     * throws ClassCastException.
     */
    @Override
    public final Object E() {
        return ((BriveRaBottomSheetStoreComponent) b).executor;
    }

    public BriveRaFieldReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
