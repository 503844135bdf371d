/*
 * Runs the callback held by a BindingHolder, if one is set, and ignores the list it receives apart
 * from requiring it to be non-null.
 */
package draviria.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.widgets.BindingHolder;

public final class OptionalCallbackInvoker extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final BindingHolder $state;

    public OptionalCallbackInvoker(BindingHolder bindingHolder) {
        super(1);
        this.$state = bindingHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The callback is read from the holder at call time rather than at construction, so a
        // callback set on the holder later is the one that runs.
        final Function0<Unit> function0 = this.$state.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
