package app.player.sorting;

import java.util.List;

import dh.Unit;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

/**
 * Shared no-op callback. It requires a non-null list, ignores its contents and returns Unit. A
 * non-List argument fails the cast.
 */
public final class EmptyListConsumer extends Lambda implements Function1 {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer(1);

    @Override // qh.Function1
    public final Object invoke(Object list) {
        Intrinsics.checkNotNullParameter((List) list, "it");
        return Unit.INSTANCE;
    }

    public EmptyListConsumer(int i) {
        super(i);
    }
}
