/*
 * Callback that, when called with a non-null list, runs the holder's onRetry action if one is set.
 * With no action set, the call does nothing, and the list is only checked for null.
 */
package app.dashboard.blogs;

import java.util.List;

import kotlin.Unit;

import ui.widgets.BindingHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // onRetry is read once into a local, so the action that was checked is the one that runs.
        if (onRetry != null) {
            onRetry.invoke();
        }

        return Unit.INSTANCE;
    }
}
