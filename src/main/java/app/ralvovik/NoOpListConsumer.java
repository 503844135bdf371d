/*
 * Bind callback that ignores its payload list after a null check and returns Unit.
 * ErrorItemDelegateBinder registers the shared INSTANCE, so binding an error item changes no
 * views.
 */
package app.ralvovik;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
