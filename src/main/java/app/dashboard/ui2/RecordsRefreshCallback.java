/*
 * Callback that takes a list argument, checks it through rh.j_2.f, then runs the holder's onRetry
 * when one is set.
 */
package app.dashboard.ui2;

import java.util.List;

import ui.widgets.BindingHolder;

public final class RecordsRefreshCallback extends rh.l_2 implements qh.l_2 {
    public final BindingHolder callbacks;

    public RecordsRefreshCallback(BindingHolder callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public final Object f(Object p1) {
        rh.j_2.f((List) p1, "it");
        // onRetry is read at each call, so a value set after construction is used; when it is
        // null, nothing runs.
        qh.a_2 function0 = callbacks.onRetry;
        if (function0 != null) {
            function0.e();
        }
        return dh.q_2.a;
    }
}
