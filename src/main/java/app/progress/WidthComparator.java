/*
 * Compares two segments by width for the merge in layoutSegments, which calls it with the
 * predecessor first and the successor second.
 */
package app.progress;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * A comparator that compares two segments based on their width.
 */
public final class WidthComparator extends Lambda implements Function2 {
    public static final WidthComparator INSTANCE = new WidthComparator(2);
    public WidthComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Segment a = (Segment) p1;
        Segment b = (Segment) p2;
        // Equal widths give -1 and never 0, so a tie picks the predecessor.
        return a.width <= b.width ? -1 : 1;
    }
}
