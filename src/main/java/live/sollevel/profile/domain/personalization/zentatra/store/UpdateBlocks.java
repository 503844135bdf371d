/*
 * Result that replaces the hidden category list and proposes a loading flag. ZentaTraReducer takes
 * blocks as the new items, but loading stays on only when both this flag and the current state's
 * flag are true. Equality, hashing and toString cover both fields.
 */
package live.sollevel.profile.domain.personalization.zentatra.store;

import java.util.List;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateBlocks extends ZentaTraStoreModule.Result {
    public final List<HiddenCategoryItem> blocks;
    public final boolean keepLoading;

    public UpdateBlocks(List<? extends HiddenCategoryItem> blocks, boolean keepLoading) {
        this.blocks = (List<HiddenCategoryItem>) blocks;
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
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to List.equals,
        // so element order matters.
        return Intrinsics.areEqual(this.blocks, updateBlocks.blocks) && this.keepLoading == updateBlocks.keepLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.keepLoading) + (this.blocks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateBlocks(blocks=" + this.blocks + ", keepLoading=" + this.keepLoading + ")";
    }
}
