/*
 * Result value holding two maps from string keys to long ids, one for records and one for
 * categories, with equality, hashing and printing over both.
 */
package sync;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateOrInsertRecordsResult {
    public final Map<String, Long> categoriesIds;
    public final Map<String, Long> recordsIds;

    /**
     * Both fields refer to the single MapsKt.emptyMap() instance, so any two results built this way are equal.
     */
    public UpdateOrInsertRecordsResult() {
        Map<String, Long> defaults = MapsKt.emptyMap();
        this.recordsIds = defaults;
        this.categoriesIds = this.recordsIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UpdateOrInsertRecordsResult)) {
            return false;
        }

        UpdateOrInsertRecordsResult result = (UpdateOrInsertRecordsResult) other;
        // Records are compared before categories, and both go through Intrinsics.areEqual, which
        // also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.recordsIds, result.recordsIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoriesIds, result.categoriesIds)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // With both maps empty each hash is 0, so the default result hashes to 0 * 31 + 0 = 0.
        int hash = this.recordsIds.hashCode() * 31;
        return this.categoriesIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The default instance prints as UpdateOrInsertRecordsResult(recordsIds={},
        // categoriesIds={}).
        Map<String, Long> map = this.recordsIds;
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateOrInsertRecordsResult(");
        sb.append("recordsIds=");
        sb.append(map);
        sb.append(", categoriesIds=");
        sb.append(this.categoriesIds);
        sb.append(")");
        return sb.toString();
    }
}
