/*
 * A bind-time function that ignores its list argument and runs the callback currently stored on
 * the captured holder, if there is one.
 */
package app.dashboard.ui3;

import kotlin.Unit;

public final class RetryInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ui.widgets.BindingHolder holder;

    public RetryInvoker(final ui.widgets.BindingHolder $receiver) {
        super(1);
        this.holder = $receiver;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // The list is cast without a check. The result is always Unit.
        invoke((java.util.List<? extends java.lang.Object>) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(final java.util.List<? extends java.lang.Object> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The field is read on every call, so a callback set after construction is picked up.
        // While it is null, nothing runs.
        kotlin.jvm.functions.Function0 onRetry = this.holder.callback;
        if (onRetry != null) {
            onRetry.invoke();
        }
    }
}
