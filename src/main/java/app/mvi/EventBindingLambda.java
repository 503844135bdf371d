/*
 * Binding block that AbstractStoreBinder.bind runs in CREATE_DESTROY mode. It connects the
 * binder's intentFlow for the bound view to the store, so events the view emits are accepted as
 * intents from view creation until destruction.
 */
package app.mvi;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventBindingLambda extends Lambda implements Function1 {
    public final AbstractStoreBinder<Object, Object, Object, Object, Object, MviView<Object, Object>> binder;
    public final MviView<Object, Object> view;

    public EventBindingLambda(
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
        // intentFlow is requested with the view captured at bind time, so each newly bound view
        // supplies its own event flow.
        bindScope.bindTo(this.binder.intentFlow(this.view), this.binder.store);
        return Unit.INSTANCE;
    }
}
