/*
 * Bound property reference whose get reads the delta field of its receiver, treated as a
 * VoteBottomSheetStoreHolder.
 */
package providers.events;

import live.vkplay.inappreview.domain.vote.VoteBottomSheetStoreHolder;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class VoteDeltaReference extends PropertyReference0Impl {
    public VoteDeltaReference(Object owner, Class cls, String str, String str2, int i) {
        super(owner, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        // A receiver of another type throws ClassCastException.
        return ((VoteBottomSheetStoreHolder) receiver).delta;
    }
}
