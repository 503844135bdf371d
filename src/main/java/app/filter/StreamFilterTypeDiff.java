/*
 * A two-argument function over pairs of StreamFilterItem that checks both items are non-null and
 * reports whether they are the same item.
 */
package app.filter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamFilterTypeDiff extends Lambda implements Function2 {
    public static final StreamFilterTypeDiff INSTANCE = new StreamFilterTypeDiff(2);

    public StreamFilterTypeDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamFilterItem streamFilterItem = (StreamFilterItem) obj;
        StreamFilterItem streamFilterItem2 = (StreamFilterItem) obj2;
        Intrinsics.checkNotNullParameter(streamFilterItem, "oldItem");
        Intrinsics.checkNotNullParameter(streamFilterItem2, "newItem");
        // Both sides of the comparison are the StreamFilterItem class itself, so any two non-null
        // items are reported as the same.
        return Intrinsics.areEqual(StreamFilterItem.class, StreamFilterItem.class);
    }
}
