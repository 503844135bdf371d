/*
 * Two-argument function that reports whether two VideoFilterItems have the same id, returning a
 * boxed Boolean.
 */
package app.videofilter;

import live.sollevel.videofilter.presentation.VideoFilterItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameIdComparator extends Lambda implements Function2 {
    public static final SameIdComparator sameId = new SameIdComparator(2);
    
    public SameIdComparator(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object first, Object second) {
        VideoFilterItem oldItem = (VideoFilterItem) first;
        VideoFilterItem newItem = (VideoFilterItem) second;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual counts two null ids as equal and otherwise calls equals on
        // oldItem.id.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
