package app.filter;

import dh.Unit;
import qh.Function2;
import rh.Intrinsics;
import rh.Lambda;

public final class StreamFilterNoOpDiff extends Lambda implements Function2 {
    public static final StreamFilterNoOpDiff INSTANCE = new StreamFilterNoOpDiff(2);

    public StreamFilterNoOpDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        StreamFilterItem streamFilterItem = (StreamFilterItem) obj;
        StreamFilterItem streamFilterItem2 = (StreamFilterItem) obj2;
        Intrinsics.f(streamFilterItem, "<anonymous parameter 0>");
        Intrinsics.f(streamFilterItem2, "<anonymous parameter 1>");
        // Both items are only null-checked, and the result never depends on them.
        return Unit.a;
    }
}
