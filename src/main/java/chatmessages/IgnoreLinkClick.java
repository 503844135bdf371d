/*
 * Shared do-nothing handler for a String argument: invoke only checks that the string is non-null
 * and returns Unit.
 */
package chatmessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreLinkClick extends Lambda<Unit> implements Function1<String, Unit> {
    public static final IgnoreLinkClick INSTANCE = new IgnoreLinkClick(1);
    public IgnoreLinkClick(int arity) {
        super(arity);
    }
    @Override
    public Unit invoke(String it) {
        // A null argument throws instead of being ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
