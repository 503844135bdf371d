/*
 * Adapts the retry callback to a one-Integer function. The Integer is unboxed, so null throws
 * NullPointerException; its value is then ignored and onRetry runs once per call.
 */
package app.garvozo.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function0<Unit> onRetry;

    public RetryClickHandler(Function0<Unit> function0) {
        super(1);
        this.onRetry = function0;
    }

    @Override
    public final Unit invoke(Integer num) {
        num.intValue();
        this.onRetry.invoke();
        return Unit.INSTANCE;
    }
}
