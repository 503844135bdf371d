package app.reward2;

import live.sollevel.reward.domain.reward.RewardStoreProvider;
import rh.t_2;

/**
 * Bound property reference that reads {@code executor} from the bound {@link RewardStoreProvider}.
 */
public final class RewardValue extends t_2 {

    @Override
    public final Object E() {
        // Throws ClassCastException unless the held object is a RewardStoreProvider; reads
        // executor afresh on each call.
        return ((RewardStoreProvider) b).executor;
    }

    public RewardValue(Object receiver, Class owner, String name, String signature, int i) {
        super(receiver, owner, name, signature, i);
    }
}
