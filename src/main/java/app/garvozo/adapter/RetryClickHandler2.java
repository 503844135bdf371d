/*
 * Adapts a no-argument retry callback to a callback that takes an integer. The integer is read and
 * then thrown away.
 */
package app.garvozo.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickHandler2 extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function0 onRetry;

    public RetryClickHandler2(Function0 function0) {
        super(1);
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        // Unboxing the integer throws NullPointerException if it is null, before onRetry runs.
        num.intValue();
        this.onRetry.invoke();
        return Unit.INSTANCE;
    }
}
