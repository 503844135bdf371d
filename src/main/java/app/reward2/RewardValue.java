package app.reward2;

import live.sollevel.reward.domain.reward.RewardStoreProvider;
import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Bound property reference that reads {@code executor} from the bound {@link RewardStoreProvider}.
 */
public final class RewardValue extends PropertyReference0Impl {

    @Override
    public final Object get() {
        // Throws ClassCastException unless the held object is a RewardStoreProvider; reads
        // executor afresh on each call.
        return ((RewardStoreProvider) receiver).executor;
    }

    public RewardValue(Object receiver, Class owner, String name, String signature, int i) {
        super(receiver, owner, name, signature, i);
    }
}
