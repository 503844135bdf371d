/*
 * Lazy take-while sequence: each iterator opens its own source iterator and stops for good once
 * the source ends or the predicate turns an element down. The only constructor fixes the predicate
 * to AlwaysTrue.INSTANCE. FilteringIterator holds one look-ahead element and a three-value state,
 * so hasNext and next share a single fetch.
 */
package sequence;

import predicates.AlwaysTrue;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Yields the source's elements up to the first one the predicate rejects.
 */
public final class FilteringSequence<T> implements Sequence<T> {
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    public FilteringSequence(Sequence sequence) {
        AlwaysTrue alwaysTrue = AlwaysTrue.INSTANCE;
        this.source = sequence;
        this.predicate = (Function1<T, Boolean>) alwaysTrue;
    }

    public final class FilteringIterator implements Iterator<T>, KMappedMarker {
        /**
         * -1 means not fetched yet, 1 means nextItem holds an accepted element, and 0 means
         * finished; nothing moves state off 0, so after the first rejection or source end hasNext
         * stays false.
         */
        public int state = -1;
        public T nextItem = null;
        public final Iterator<T> sourceIterator = source.iterator();

        public final void calcNext() {
            if (this.sourceIterator.hasNext()) {
                T next = this.sourceIterator.next();
                // With source 2, 4, 5, 6 and an even-number predicate, the iterator yields 2 and
                // 4, then 5 sets state 0 and 6 is never read.
                if (predicate.invoke(next).booleanValue()) {
                    this.nextItem = next;
                    this.state = 1;
                    return;
                }
            }
            this.state = 0;
        }

        @Override
        public final boolean hasNext() {
            if (this.state == -1) {
                calcNext();
            }
            return this.state == 1;
        }

        @Override
        public final T next() {
            if (this.state == -1) {
                calcNext();
            }
            if (this.state == 0) {
                throw new NoSuchElementException();
            }
            T result = this.nextItem;
            // Clearing the slot and resetting state to -1 makes the next call fetch a fresh
            // element.
            this.nextItem = null;
            this.state = -1;
            return result;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteringIterator();
    }
}
