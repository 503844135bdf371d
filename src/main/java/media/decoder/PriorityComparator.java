/*
 * Orders objects in one of two ways picked by kind at construction; both put larger integer keys
 * first, and arguments of another type fail with ClassCastException.
 */
package media.decoder;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    // 0 — entries by descending priority; otherwise by descending b, then by c and d.
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                {
                    PriorityCues.Entry leftEntry = (PriorityCues.Entry) left;
                    // Arguments are swapped in Integer.compare to reverse the order: an entry with
                    // priority 5 against one with 2 gives -1, so 5 sorts first.
                    return Integer.compare(((PriorityCues.Entry) right).priority, leftEntry.priority);
                }
            default:
                {
                    androidx.media3.ui.c_2.b_2 leftItem = (androidx.media3.ui.c_2.b_2) left;
                    androidx.media3.ui.c_2.b_2 rightItem = (androidx.media3.ui.c_2.b_2) right;
                    int compare = Integer.compare(rightItem.b, leftItem.b);
                    if (compare == 0) {
                        // Ties on b fall back to the natural order of c, then of d, both
                        // ascending.
                        compare = leftItem.c.compareTo(rightItem.c);
                        if (compare == 0) {
                            compare = leftItem.d.compareTo(rightItem.d);
                        }
                    }
                    return compare;
                }
        }
    }
}
