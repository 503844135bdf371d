/*
 * One-argument function that accepts a list, checks that it is not null and does nothing else
 * before returning Unit; the shared INSTANCE serves every caller.
 */
package chat.points.delegates;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListConsumer2
extends Lambda<Unit>
implements Function1<List<?>, Unit> {
    public static final ListConsumer2 INSTANCE = new ListConsumer2(1);

    public ListConsumer2(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(List<?> list) {
        // A null list fails here with an exception that names the parameter "it".
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }
}
