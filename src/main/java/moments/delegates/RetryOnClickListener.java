/*
 * Adapts a no-argument retry callback to a listener that takes one Integer. Each invoke unboxes
 * the integer, discards it, and runs onRetry.
 */
package moments.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RetryOnClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function0<Unit> onRetry;

    public RetryOnClickListener(Function0<Unit> function0) {
        super(1);
        this.onRetry = function0;
    }

    @Override
    public final Unit invoke(Integer num) {
        // A null Integer throws here, before the retry callback runs.
        num.intValue();
        this.onRetry.invoke();
        return Unit.INSTANCE;
    }
}
