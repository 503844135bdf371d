package app.smile.adapter;

import java.util.List;

import dh.Unit;
import rh.Intrinsics;
import rh.Lambda;
import qh.Function1;

/**
 * Bind callback that does nothing beyond requiring a non-null payload list.
 */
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
