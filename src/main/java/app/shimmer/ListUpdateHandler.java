/*
 * Bind block that, on every bind, invokes the callback held by the given BindingHolder if one is
 * set. If the field is null, nothing happens. The payload list is only checked for null.
 */
package app.shimmer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widgets.BindingHolder;

public final class ListUpdateHandler extends Lambda implements Function1 {

    public final BindingHolder holder;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // The field is read at bind time, so a callback set after construction still runs.
        Function0<Unit> function0 = this.holder.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public ListUpdateHandler(BindingHolder bindingHolder) {
        super(1);
        this.holder = bindingHolder;
    }

}
