/*
 * Bind callback that accepts the payload list and rejects null through the Kotlin parameter check.
 * It does nothing else and returns Unit.
 */
package app.smile.adapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListConsumer extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller, because the class keeps no state.
     */
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer(1);

    public EmptyListConsumer(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return Unit.INSTANCE;
    }
}
