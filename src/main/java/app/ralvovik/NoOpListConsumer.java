package app.ralvovik;

import java.util.List;

import dh.Unit;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

/**
 * Shared callback that null-checks the payload list and otherwise does nothing. It returns Unit
 * for any non-null list.
 */
public final class NoOpListConsumer extends Lambda implements Function1 {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer(1);

    @Override
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        return Unit.INSTANCE;
    }

    public NoOpListConsumer(int arity) {
        super(arity);
    }
}
