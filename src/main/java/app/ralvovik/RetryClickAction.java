/*
 * Adapts a no-argument callback to a one-argument function. The argument is unboxed as a Number,
 * so anything else throws, and is otherwise ignored before onClick runs.
 */
package app.ralvovik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickAction extends Lambda implements Function1 {
    public final Function0<Unit> onClick;

    public RetryClickAction(Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object position) {
        ((Number) position).intValue();
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
