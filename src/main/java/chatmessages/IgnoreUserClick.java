/*
 * Shared do-nothing handler for two strings, the default user-click handler in
 * ChatMessageCallbacks; invoke requires both strings to be non-null and returns Unit.
 */
package chatmessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreUserClick extends Lambda<Unit> implements Function2<String, String, Unit> {
    /**
     * Arity 2 matches invoke's two parameters.
     */
    public static final IgnoreUserClick INSTANCE = new IgnoreUserClick(2);
    public IgnoreUserClick(int arity) {
        super(arity);
    }
    @Override
    public Unit invoke(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
