/*
 * Bind callback that, given the payload list, runs the holder's onRetry action if one is set. When
 * onRetry is null it does nothing, and a null payload list throws.
 */
package app.dashboard.delegates;

import java.util.List;

import ui.widgets.BindingHolder;

public final class OnListChangedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BindingHolder holder;

    public OnListChangedCallback(BindingHolder bindingHolder) {
        super(1);
        this.holder = bindingHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        // onRetry is read when the callback runs, so an action set after registration still fires.
        kotlin.jvm.functions.Function0 function0 = holder.onRetry;
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
