/*
 * StoreAction that carries a new list of moment items and whether loading should continue. Its
 * equals, hashCode and toString are based on those two fields.
 */
package live.sollevel.moments.domain.moments.store;

import java.util.List;

import live.vkplay.moments.presentation.moments.delegate.MomentItem;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateBlocks extends MomentsStoreFactory.StoreAction {
    public final List<MomentItem> blocks;
    public final boolean keepLoading;

    /**
     * The list reference is stored as passed, so later changes to that list show through this
     * action and its hash.
     */
    public UpdateBlocks(List<? extends MomentItem> list, boolean z) {
        this.blocks = (List<MomentItem>) list;
        this.keepLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBlocks)) {
            return false;
        }
        UpdateBlocks updateBlocks = (UpdateBlocks) obj;
        if (!Intrinsics.areEqual(this.blocks, updateBlocks.blocks) || this.keepLoading != updateBlocks.keepLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 31 × the list's hash plus the flag's hash (1231 for true, 1237 for false). For
        // example, an empty list (hash 1) with true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.keepLoading) + (this.blocks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateBlocks(blocks=" + this.blocks + ", keepLoading=" + this.keepLoading + ")";
    }
}
