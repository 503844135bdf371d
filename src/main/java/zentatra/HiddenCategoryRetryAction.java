/*
 * Adapts the zero-argument retry callback to an Integer callback for acceptIfPresent. The Integer
 * is unboxed and then dropped, so a null value would throw before the retry runs.
 */
package zentatra;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HiddenCategoryRetryAction extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final Function0<Unit> $onRetry;

    public HiddenCategoryRetryAction(Function0<Unit> function0) {
        super(1);
        $onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        num.intValue();
        $onRetry.invoke();
        return Unit.INSTANCE;
    }
}
