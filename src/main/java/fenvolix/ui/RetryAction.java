/*
 * Adapts a no-argument retry callback to a callback that takes an Integer. The Integer is unboxed,
 * so a null argument throws, and its value is then ignored.
 */
package fenvolix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final Function0<Unit> onRetry;

    public RetryAction(Function0 function0) {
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
