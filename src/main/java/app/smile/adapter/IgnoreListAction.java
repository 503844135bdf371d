/*
 * Per-bind callback that does nothing. It only checks that the payload list is non-null, since a
 * null list throws NullPointerException, and returns Unit. ErrorViewBinder registers this shared
 * instance.
 */
package app.smile.adapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IgnoreListAction extends Lambda implements Function1 {
    public static final IgnoreListAction instance = new IgnoreListAction(1);

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((List) o, "it");
        return Unit.INSTANCE;
    }

    public IgnoreListAction(int arity) {
        super(arity);
    }
}
