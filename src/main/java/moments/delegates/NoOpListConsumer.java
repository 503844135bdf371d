/*
 * A shared callback that accepts a non-null list, does nothing with it, and returns Unit.
 */
package moments.delegates;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpListConsumer extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * One instance with arity 1 for the list argument; it has no state.
     */
    public static final NoOpListConsumer instance = new NoOpListConsumer(1);

    @Override
    public final Unit invoke(List<? extends Object> list) {
        // A null list throws here; any non-null list, including an empty one, is accepted and
        // ignored.
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }

    public NoOpListConsumer(int arity) {
        super(arity);
    }
}
