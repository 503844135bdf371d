package app.dashboard.ui2;

import java.util.List;

import ui.widgets.BindingHolder;

public final class RecordsRefreshCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BindingHolder callbacks;

    public RecordsRefreshCallback(BindingHolder callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) p1, "it");
        kotlin.jvm.functions.Function0 function0 = callbacks.onRetry;
        // onRetry may be unset; then this call does nothing beyond returning kotlin.Unit.INSTANCE.
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
