/*
 * Inserts or replaces a dashboard block in a list, matching by block id, for the dashboard
 * reducer. On insert it changes the list it is given and returns that list. On replace it leaves
 * the given list untouched and returns a new one.
 */
package live.vkplay.dashboard.domain.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import live.sollevel.models.domain.dashboard.DashboardBlock;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardBlockUpserter {
    // Replaces the block with the same id, otherwise inserts it at the index (or appends it when the list is shorter).
    public static final List upsertBlock(ArrayList $this$upsertBlock, int index, DashboardBlock blockToInsert) {
        Object firstOrNull$iv$iv2;
        Iterable $this$firstOrNull$iv = $this$upsertBlock;
        // Scans in order for the first block whose id equals the new block's id. areEqual also
        // counts two null ids as equal.
        Iterator it2 = $this$firstOrNull$iv.iterator();
        while (true) {
            if (!it2.hasNext()) {
                firstOrNull$iv$iv2 = null;
                break;
            }
            Object element$iv$iv = it2.next();
            DashboardBlock it3 = (DashboardBlock) element$iv$iv;
            if (Intrinsics.areEqual(it3.getId(), blockToInsert.getId())) {
                firstOrNull$iv$iv2 = element$iv$iv;
                break;
            }
        }
        if (firstOrNull$iv$iv2 == null) {
            // Example: with a list of size 3, index 1 inserts at position 1, while index 3 or 7
            // appends at the end. A negative index passes this check, and add then throws
            // IndexOutOfBoundsException.
            if ($this$upsertBlock.size() > index) {
                $this$upsertBlock.add(index, blockToInsert);
            } else {
                $this$upsertBlock.add(blockToInsert);
            }
            return $this$upsertBlock;
        }
        Iterable $this$map$iv = $this$upsertBlock;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        // Every block with a matching id is swapped for the new one, duplicates included, and each
        // keeps its position. The index argument plays no part on this path.
        for (Object item$iv$iv : $this$map$iv) {
            DashboardBlock it4 = (DashboardBlock) item$iv$iv;
            if (Intrinsics.areEqual(it4.getId(), blockToInsert.getId())) {
                it4 = blockToInsert;
            }
            destination$iv$iv.add(it4);
        }
        return (List) destination$iv$iv;
    }
}
