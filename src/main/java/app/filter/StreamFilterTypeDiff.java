package app.filter;

import qh.Function2;
import rh.Intrinsics;
import rh.Lambda;

public final class StreamFilterTypeDiff extends Lambda implements Function2 {
    public static final StreamFilterTypeDiff INSTANCE = new StreamFilterTypeDiff(2);

    public StreamFilterTypeDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        StreamFilterItem streamFilterItem = (StreamFilterItem) obj;
        StreamFilterItem streamFilterItem2 = (StreamFilterItem) obj2;
        Intrinsics.f(streamFilterItem, "oldItem");
        Intrinsics.f(streamFilterItem2, "newItem");
        // Both arguments are the same class literal, so the result is true for every pair of
        // items.
        return Intrinsics.a(StreamFilterItem.class, StreamFilterItem.class);
    }
}
