/*
 * Exposes a store factory's executor as a zero-argument Kotlin property reference, read through
 * the receiver passed at construction.
 */
package boxes.analytics;

import kotlin.jvm.internal.PropertyReference0Impl;

import live.sollevel.boxes.domain.BoxBottomSheetStoreFactory;

// Bound property reference to the store factory's executor.
public final class BoxPageEvent extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // The receiver must be a BoxBottomSheetStoreFactory, or this cast throws
        // ClassCastException on every read.
        return ((BoxBottomSheetStoreFactory) this.receiver).executor;
    }

    public BoxPageEvent(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
