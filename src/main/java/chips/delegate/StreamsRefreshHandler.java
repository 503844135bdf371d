/*
 * Each call ignores the list beyond a null check and runs the callback held in the BindingHolder,
 * if one is set. With no callback set, the call does nothing.
 */
package chips.delegate;

import ui.widgets.BindingHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamsRefreshHandler extends Lambda implements Function1 {

    public StreamsRefreshHandler(BindingHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final BindingHolder viewModel;

    @Override
    public final Object invoke(Object list) {
        Intrinsics.checkNotNullParameter((List) list, "it");
        // The callback is read on every call, so one set after construction is still used.
        Function0 onRetry = this.viewModel.callback;
        if (onRetry != null) {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
