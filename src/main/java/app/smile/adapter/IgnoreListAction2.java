/*
 * Per-bind callback that behaves like IgnoreListAction. It rejects a null payload list with
 * NullPointerException, otherwise ignores the list, and returns Unit. It is held as one shared
 * instance.
 */
package app.smile.adapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IgnoreListAction2 extends Lambda implements Function1 {
    public static final IgnoreListAction2 instance = new IgnoreListAction2(1);

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((List) o, "it");
        return Unit.INSTANCE;
    }

    public IgnoreListAction2(int arity) {
        super(arity);
    }
}
