/*
 * Result carrying a replacement list of hidden channel items and a loading flag. FenvoLixReducer
 * swaps in blocks and ANDs keepLoading with the current loading flag. Equality, hashing and
 * toString cover both fields.
 */
package live.sollevel.profile.domain.personalization.fenvolix.store;

import java.util.List;

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateBlocks extends FenvoLixStoreModule.Result {
    public final List<HiddenChannelItem> blocks;
    public final boolean keepLoading;

    public UpdateBlocks(List<? extends HiddenChannelItem> blocks, boolean keepLoading) {
        // The list is stored by reference without copying, so later changes to the caller's list
        // show through.
        this.blocks = (List<HiddenChannelItem>) blocks;
        this.keepLoading = keepLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateBlocks)) {
            return false;
        }
        UpdateBlocks updateBlocks = (UpdateBlocks) other;
        return Intrinsics.areEqual(this.blocks, updateBlocks.blocks) && this.keepLoading == updateBlocks.keepLoading;
    }

    @Override
    public final int hashCode() {
        // For example, keepLoading true (hash 1231) and a list hash of 2 give 1231 + 62 = 1293.
        return Boolean.hashCode(this.keepLoading) + (this.blocks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateBlocks(blocks=" + this.blocks + ", keepLoading=" + this.keepLoading + ")";
    }
}
