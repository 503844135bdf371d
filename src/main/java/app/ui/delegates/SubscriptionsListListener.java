/*
 * Runs the holder's callback, if one is set, each time it receives a non-null list; the list
 * contents are ignored. The callback field is read at call time, so a callback set or cleared
 * later takes effect on the next invocation.
 */
package app.ui.delegates;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widgets.BindingHolder;

public final class SubscriptionsListListener extends Lambda implements Function1 {
    public final BindingHolder holder;

    public SubscriptionsListListener(BindingHolder bindingHolder) {
        super(1);
        this.holder = bindingHolder;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Function0 onRetry = this.holder.callback;
        // A null callback makes the call do nothing rather than throw.
        if (onRetry != null) {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
