/*
 * Two-argument predicate over Unit items that always answers true; SolvoZoAdapter passes it as the
 * first comparison of its diff callback, so any two loading items match.
 */
package stream.loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueComparator extends Lambda<Boolean> implements Function2<Unit, Unit, Boolean> {

    public static final AlwaysTrueComparator INSTANCE = new AlwaysTrueComparator(2);

    public AlwaysTrueComparator(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Unit unit, Unit unit2) {
        Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(unit2, "<anonymous parameter 1>");
        return Boolean.TRUE;
    }
}
