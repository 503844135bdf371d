package app.dashboard.blogs;

import java.util.List;

import core.Unit;

import ui.widgets.BindingHolder;

import functions.Function0;
import functions.Function1;

import rh.Intrinsics;
import rh.Lambda;

public final class SubscriptionsUpdateHandler extends Lambda implements Function1 {
    public final BindingHolder holder;

    public SubscriptionsUpdateHandler(BindingHolder holder) {

        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object items) {
        Intrinsics.checkNotNullParameter((List) items, "it");
        Function0<Unit> onRetry = this.holder.onRetry;
        if (onRetry != null) {
            onRetry.invoke();
        }

        return Unit.INSTANCE;
    }
}
