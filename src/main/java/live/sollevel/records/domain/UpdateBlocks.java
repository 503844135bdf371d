/*
 * Carries a new list of record items and a keepLoading flag for RecordsReducer. The reducer
 * reflags the items and keeps isLoading only when both the current isLoading and keepLoading are
 * true.
 */
package live.sollevel.records.domain;

import java.util.List;

import live.sollevel.records.presentation.delegate.RecordItem;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateBlocks extends RecordsStoreModule.RecordsUpdate {
    public final List<RecordItem> blocks;
    public final boolean keepLoading;

    public UpdateBlocks(List<? extends RecordItem> blocks, boolean keepLoading) {
        super();
        // The given list itself is stored under an unchecked cast to List<RecordItem>. Equality
        // compares list contents through List.equals.
        this.blocks = (List<RecordItem>) blocks;
        this.keepLoading = keepLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateBlocks)) {
            return false;
        } else {
            UpdateBlocks otherUpdate = (UpdateBlocks) other;
            if (!Intrinsics.areEqual(this.blocks, otherUpdate.blocks)) {
                return false;
            } else {
                return this.keepLoading == otherUpdate.keepLoading;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.blocks.hashCode() * 31 + Boolean.hashCode(this.keepLoading);
    }

    @Override
    public final String toString() {
        return "UpdateBlocks(blocks=" + this.blocks + ", keepLoading=" + this.keepLoading + ")";
    }
}
