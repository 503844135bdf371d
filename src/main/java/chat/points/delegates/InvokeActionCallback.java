/*
 * Callback taking a number that ignores its value and runs the stored action.
 */
package chat.points.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeActionCallback extends Lambda implements Function1 {
    public final Function0<Unit> action;

    public InvokeActionCallback(Function0<Unit> function0) {
        super(1);
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
