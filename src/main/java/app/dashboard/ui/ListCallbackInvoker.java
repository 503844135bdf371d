/*
 * On each bind, runs the holder's onRetry callback if one is set, and does nothing when it is
 * null.
 */
package app.dashboard.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widgets.BindingHolder;

public final class ListCallbackInvoker extends Lambda implements Function1 {
    public final BindingHolder tracker;

    public ListCallbackInvoker(BindingHolder bindingHolder) {
        super(1);
        this.tracker = bindingHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // The field is read on every call rather than copied here, so setting or clearing onRetry
        // later changes what the next bind does.
        Function0 function0 = this.tracker.onRetry;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
