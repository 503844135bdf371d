/*
 * Runs the holder's callback when a list arrives. The list is only checked for null and is
 * otherwise ignored. The callback is read on each call, so one set later still runs, and a null
 * callback makes the call a no-op.
 */
package dashboard3;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widgets.BindingHolder;

public final class ListLoadedHandler extends Lambda implements Function1 {
    public final BindingHolder callback;

    public ListLoadedHandler(BindingHolder bindingHolder) {
        super(1);
        this.callback = bindingHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        Function0 function0 = this.callback.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
