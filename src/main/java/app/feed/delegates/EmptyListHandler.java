/*
 * Single-argument callback that takes a payload list, throws only when it is null, and otherwise
 * does nothing.
 */
package app.feed.delegates;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListHandler extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public static final EmptyListHandler INSTANCE = new EmptyListHandler(1);

    public EmptyListHandler(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }
}
