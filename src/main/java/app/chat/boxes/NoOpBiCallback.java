/*
 * Two-string callback that only requires both arguments to be non-null, throwing otherwise, and
 * does nothing else; its one shared instance holds no state.
 */
package app.chat.boxes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpBiCallback extends Lambda implements Function2 {
    public static final NoOpBiCallback INSTANCE = new NoOpBiCallback(2);

    public NoOpBiCallback(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Intrinsics.checkNotNullParameter((String) first, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((String) second, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
