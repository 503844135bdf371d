/*
 * Lazy map over a source sequence: each iterator() call opens a fresh source iterator, and each
 * next applies the transformer to exactly one source element. Nothing is computed until it is
 * read, and iterating the sequence again runs the transformer again.
 */
package sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class MappingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transformer;

    public MappingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.source = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    public final class MappingIterator implements Iterator<R>, KMappedMarker {
        public final Iterator<T> sourceIterator = source.iterator();

        @Override
        public final boolean hasNext() {
            return this.sourceIterator.hasNext();
        }

        @Override
        public final R next() {
            // Exceptions from the source's next, such as on exhaustion, and from the transformer
            // reach the caller unchanged.
            return transformer.invoke(this.sourceIterator.next());
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final Iterator<R> iterator() {
        return new MappingIterator();
    }
}
