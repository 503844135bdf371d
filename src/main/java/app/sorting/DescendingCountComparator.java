package app.sorting;

import app.counting.CountedEntry;

import java.util.Comparator;

public final class DescendingCountComparator<T> implements Comparator {
    // Arguments are swapped so that larger counts come first.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be CountedEntry.Item, or the casts throw ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((CountedEntry.Item) obj2).count, ((CountedEntry.Item) obj).count);
    }
}
