/*
 * Static helpers: one merges two collections into an insertion-ordered set without duplicates, the
 * other copies a list into an EntryCollection minus null and Entry.Empty entries.
 */
package app.collections;

import entries.Entry;

import items.EntryCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionUtilsKt {
    /**
     * Only the second argument is null-checked. An empty second argument returns the first
     * unchanged, even when it is null, and a null first returns the second as is. Otherwise
     * elements keep first-seen order, so [a, b, a] plus [b, c] gives {a, b, c}.
     */
    public static final <T> Collection<T> mergeCollections(Collection<? extends T> collection, Collection<? extends T> collection2) {
        Intrinsics.checkNotNullParameter(collection2, "collection");
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            return (Collection<T>) collection2;
        }
        // An existing LinkedHashSet is extended in place
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return (Collection<T>) collection;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    /**
     * Keeps the list's order; each element is cast to Entry, so a non-Entry element throws
     * ClassCastException.
     */
    public static final EntryCollection filterNotSentinel(ArrayList arrayList) {
        EntryCollection entryCollection = new EntryCollection();
        for (Object next : arrayList) {
            Entry entry = (Entry) next;
            if (entry != null && entry != Entry.Empty.INSTANCE) {
                entryCollection.add(next);
            }
        }
        return entryCollection;
    }
}
