/*
 * Do-nothing String handler with the same body as IgnoreLinkClick.
 */
package chatmessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreSmileClick extends Lambda<Unit> implements Function1<String, Unit> {
    public static final IgnoreSmileClick INSTANCE = new IgnoreSmileClick(1);
    public IgnoreSmileClick(int arity) {
        super(arity);
    }
    @Override
    public Unit invoke(String it) {
        // A null argument throws; any other string is dropped and Unit returned.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
