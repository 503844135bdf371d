/*
 * Adapts a no-argument callback to a one-argument function taking an int. The int is dropped and
 * the stored callback runs.
 */
package app.dashboard.ui3;

import kotlin.Unit;

public final class RetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onRetry;

    public RetryAction(final kotlin.jvm.functions.Function0<kotlin.Unit> $onRetry) {
        super(1);
        this.onRetry = $onRetry;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // The argument must be a Number or the cast throws. The result is always Unit.
        invoke(((java.lang.Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final int it) {
        this.onRetry.invoke();
    }
}
