package app.dashboard.delegates;

import java.util.List;

import ui.widgets.BindingHolder;

/**
 * Runs the holder's retry action on each list callback. If onRetry is null, nothing happens.
 */
public final class OnListChangedCallback extends rh.l_2 implements qh.l_2 {
    public final BindingHolder holder;

    public OnListChangedCallback(BindingHolder bindingHolder) {
        super(1);
        this.holder = bindingHolder;
    }

    @Override
    public final Object f(Object obj) {
        rh.j_2.f((List) obj, "it");
        qh.a_2 function0 = holder.onRetry;
        if (function0 != null) {
            function0.e();
        }
        return dh.q_2.a;
    }
}
