package recorddelegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickListener extends Lambda implements Function1 {

    public final Function0<Unit> onRetry;

    public RetryClickListener(Function0<Unit> onRetry) {
        super(1);
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object position) {
        onRetry.invoke();
        return Unit.INSTANCE;
    }
}
