/*
 * Diff check that treats two feed items as the same entry when their runtime classes are exactly
 * equal.
 */
package app.dashboard.diff;

import feed.FeedItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameItemClassComparator extends Lambda implements Function2 {
    public static final SameItemClassComparator INSTANCE = new SameItemClassComparator(2);

    @Override
    public final Object invoke(Object oldArg, Object newArg) {
        FeedItem oldItem = (FeedItem) oldArg;
        FeedItem newItem = (FeedItem) newArg;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only classes are compared, never contents. Two different items of one class give true;
        // an item and an instance of its subclass give false.
        return Boolean.valueOf(Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()));
    }

    public SameItemClassComparator(int arity) {
        super(arity);
    }
}
