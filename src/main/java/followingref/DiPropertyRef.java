package followingref;

import kotlin.jvm.internal.PropertyReference0Impl;

import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStoreFactory;

/**
 * Reads the receiver's executor on each get(). The receiver must be a FollowingBottomSheetStoreFactory,
 * or the cast fails.
 */
public final class DiPropertyRef extends PropertyReference0Impl {
    public DiPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((FollowingBottomSheetStoreFactory) this.receiver).executor;
    }
}
