/*
 * Read-only list interface with a SubList view that reads through to a source list by offset
 * instead of copying elements. SubList keeps the source, its start index and its length; get adds
 * the start offset, and subList composes offsets onto the same source, so nested views never chain
 * through each other.
 */
package collections.persistent;

import java.util.Collection;
import java.util.List;

public interface ListView2<E> extends List<E>, Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {

    public static final class SubList<E> extends kotlin.collections.AbstractList<E> implements ListView2<E> {
        public final ListView2<E> source;
        public final int fromIndex;
        public final int size;

        public SubList(ListView2<? extends E> listView2, int fromIndex, int size) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listView2, "source");
            this.source = (ListView2<E>) listView2;
            this.fromIndex = fromIndex;
            // The parameter named size acts as an exclusive end index here, checked against the
            // source's size before anything else is derived.
            app.ui.MiscUtilsKt.checkRangeBounds(fromIndex, size, listView2.size());
            // The stored length is end minus start; for example, start 2 and end 5 give a view of
            // 3 elements.
            this.size = size - fromIndex;
        }

        @Override
        public final int getSize() {
            return this.size;
        }

        @Override
        public final E get(int index) {
            // The index is checked against this view's length, not the source's, so reads past the
            // view's end fail even if the source has more elements.
            app.ui.MiscUtilsKt.checkElementIndex(index, this.size);
            return this.source.get(index + this.fromIndex);
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            app.ui.MiscUtilsKt.checkRangeBounds(fromIndex, toIndex, this.size);
            // Both bounds are shifted by this view's start and the original source is reused; for
            // a view starting at 2, subList(1, 3) becomes SubList(source, 3, 5).
            return new SubList(this.source, fromIndex + this.fromIndex, toIndex + this.fromIndex);
        }
    }
}
