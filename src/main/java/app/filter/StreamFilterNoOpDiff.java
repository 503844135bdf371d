/*
 * A two-argument function over pairs of StreamFilterItem that checks both items are non-null and
 * then returns Unit, ignoring what they contain.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamFilterNoOpDiff extends Lambda implements Function2 {
    public static final StreamFilterNoOpDiff INSTANCE = new StreamFilterNoOpDiff(2);

    public StreamFilterNoOpDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamFilterItem streamFilterItem = (StreamFilterItem) obj;
        StreamFilterItem streamFilterItem2 = (StreamFilterItem) obj2;
        Intrinsics.checkNotNullParameter(streamFilterItem, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(streamFilterItem2, "<anonymous parameter 1>");
        // Returns the same Unit for every pair, so a caller learns nothing about how the two items
        // differ.
        return Unit.INSTANCE;
    }
}
