/*
 * Calls the stored no-argument retry callback each time it is invoked with an Integer, which is
 * unboxed (throwing on null) but otherwise ignored.
 */
package fenvolix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickHandler2 extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function0<Unit> onRetry;

    public RetryClickHandler2(Function0<Unit> function0) {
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
