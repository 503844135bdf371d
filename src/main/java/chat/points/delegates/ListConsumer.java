/*
 * Shared handler for a list that only rejects null through Kotlin's parameter check and otherwise
 * does nothing but return Unit.
 */
package chat.points.delegates;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListConsumer extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public static final ListConsumer INSTANCE = new ListConsumer(1);

    public ListConsumer(int i10) {
        super(i10);
    }

    @Override
    public final Unit invoke(List<?> list) {
        List<?> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "it");
        return Unit.INSTANCE;
    }
}
