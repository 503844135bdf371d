/*
 * Runs the holder's stored callback, if there is one, each time the row is bound. The payload list
 * must be non-null but is otherwise ignored.
 */
package subscriptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.widgets.BindingHolder;

public final class LoadingStateListener extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final BindingHolder loadingState;

    public LoadingStateListener(BindingHolder loadingState) {
        super(1);
        this.loadingState = loadingState;
    }

    @Override
    public Unit invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback is read at bind time, so a callback set on the holder after this listener
        // was built is still run.
        Function0 onRetry = this.loadingState.callback;
        // With no callback set, the bind does nothing instead of failing.
        if (onRetry != null) {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
