/*
 * A one-argument function that only null-checks the list it is given and then runs the holder's
 * callback if one is set. The callback field is read on every call, so a later assignment or
 * clearing takes effect on the next invocation.
 */
package subscriptions.history;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.widgets.BindingHolder;

public final class OptionalCallbackInvoker extends Lambda implements Function1 {

    public final BindingHolder holder;

    public OptionalCallbackInvoker(BindingHolder bindingHolder) {
        super(1);
        this.holder = bindingHolder;
    }

    @Override
    public Object invoke(Object list) {
        Intrinsics.checkNotNullParameter((List) list, "it");
        Function0 function0 = this.holder.callback;
        // A null callback is skipped without error, and the call still returns Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
