/*
 * Adapts a no-argument callback to a one-argument function. The argument is unboxed as a Number,
 * so null or a non-number throws; the value is then discarded and the callback runs.
 */
package app.smile.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RetryAction extends Lambda implements Function1 {
    public final Function0<Unit> retryCallback;

    public RetryAction(Function0<Unit> function0) {
        super(1);
        this.retryCallback = function0;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        this.retryCallback.invoke();
        return Unit.INSTANCE;
    }
}
