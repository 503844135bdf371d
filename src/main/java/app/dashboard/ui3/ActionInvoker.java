/*
 * Adapts a no-argument callback to a one-argument function that takes an int. The int is read and
 * then dropped, and the stored callback runs.
 */
package app.dashboard.ui3;

import kotlin.Unit;

public final class ActionInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    public ActionInvoker(final kotlin.jvm.functions.Function0<kotlin.Unit> $onClick) {
        super(1);
        this.onClick = $onClick;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // The boxed argument must be a Number or the cast throws ClassCastException. The generic
        // entry point always returns Unit.
        invoke(((java.lang.Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final int it) {
        this.onClick.invoke();
    }
}
