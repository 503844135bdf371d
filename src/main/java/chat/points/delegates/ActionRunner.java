/*
 * Adapts a no-argument action into a one-argument function. Each invoke ignores the Integer it
 * receives, runs the stored action and returns Unit.
 */
package chat.points.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner
extends Lambda<Unit>
implements Function1<Integer, Unit> {
    public final Function0<Unit> action;

    public ActionRunner(Function0<Unit> action) {
        // Arity 1 matches the single Integer parameter that invoke takes.
        super(1);
        this.action = action;
    }

    @Override
    public final Unit invoke(Integer position) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
