package app.common;

import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BriveRaFieldReference extends PropertyReference0Impl {
    /**
     * Casts b to BriveRaBottomSheetStoreComponent and returns its executor; any other type
     * throws ClassCastException.
     */
    @Override
    public final Object get() {
        return ((BriveRaBottomSheetStoreComponent) receiver).executor;
    }

    public BriveRaFieldReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
