/*
 * Serves as SmilesAdapter's diff check for whether two entries are the same item, and judges that
 * only by their runtime classes.
 */
package app.garvozo.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSameClassComparator extends Lambda<Boolean> implements Function2<String, String, Boolean> {
    public static final ItemSameClassComparator INSTANCE = new ItemSameClassComparator(2);

    public ItemSameClassComparator(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(String obj, String obj2) {
        Intrinsics.checkNotNullParameter(obj, "oldItem");
        Intrinsics.checkNotNullParameter(obj2, "newItem");
        // Both arguments are Strings, so any non-null pair matches; a null fails the checks above
        // first.
        return Boolean.valueOf(Intrinsics.areEqual(obj.getClass(), obj2.getClass()));
    }
}
