/*
 * Shared do-nothing String handler, used by ChatMessageCallbacks as the default for its link,
 * message and smile slots.
 */
package chatmessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreMessageClick extends Lambda<Unit> implements Function1<String, Unit> {
    public static final IgnoreMessageClick INSTANCE = new IgnoreMessageClick(1);
    public IgnoreMessageClick(int arity) {
        super(arity);
    }
    @Override
    public Unit invoke(String it) {
        // Rejects a null argument; otherwise returns Unit.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
