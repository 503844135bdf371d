/*
 * Binding block that AbstractStoreBinder.bind runs in START_STOP mode. While the view is started,
 * it renders every modelFlow item on the view and passes every bootstrapper item to onLabel
 * through BindFlowsContinuation.
 */
package app.mvi;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreBindingLambda extends Lambda implements Function1 {
    public final AbstractStoreBinder<Object, Object, Object, Object, Object, MviView<Object, Object>> binder;
    public final MviView<Object, Object> view;

    public StoreBindingLambda(
            final AbstractStoreBinder<Object, Object, Object, Object, Object, MviView<Object, Object>> abstractStoreBinder,
            final MviView<Object, Object> view
    ) {
        super(1);
        this.binder = abstractStoreBinder;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object o) {
        final BindingsBuilder bindScope = (BindingsBuilder) o;
        Intrinsics.checkNotNullParameter(bindScope, "$this$bind");
        bindScope.bindTo(this.binder.modelFlow(), this.view);
        // The continuation built here, with null, serves only as a template. Its create method
        // makes a fresh copy for each emitted item.
        bindScope.bindTo(this.binder.bootstrapper(), new BindFlowsContinuation(this.binder, null));
        return Unit.INSTANCE;
    }
}
