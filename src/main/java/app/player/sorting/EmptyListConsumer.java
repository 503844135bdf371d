/*
 * Shared singleton callback that accepts a list, does nothing with it and returns Unit.
 */
package app.player.sorting;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListConsumer extends Lambda implements Function1 {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer(1);

    @Override // Function1
    public final Object invoke(Object list) {
        // The argument must be a non-null List; anything else throws before the return.
        Intrinsics.checkNotNullParameter((List) list, "it");
        return Unit.INSTANCE;
    }

    public EmptyListConsumer(int i) {
        super(i);
    }
}
