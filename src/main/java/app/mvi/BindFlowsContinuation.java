/*
 * Suspend lambda that consumes the bootstrapper flow in StoreBindingLambda. For each emitted item,
 * create builds a fresh copy that holds the item, and invokeSuspend passes it to the binder's
 * onLabel. It never suspends and completes with Unit.
 */
package app.mvi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.dravotra.mvi.BaseBinder$bindFlows$1$1",
        f = "BaseBinder.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BindFlowsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The flow item that create stores for this copy.
    public Object emittedLabel;

    public final AbstractStoreBinder<Object, Object, Object, Object, Object, MviView<Object, Object>> binder;

    public BindFlowsContinuation(
            final AbstractStoreBinder<Object, Object, Object, Object, Object, MviView<Object, Object>> abstractStoreBinder,
            final Continuation<? super BindFlowsContinuation> continuation
    ) {
        super(2, (Continuation) continuation);
        this.binder = abstractStoreBinder;
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Each emission gets its own instance from create, so the instance held by
        // StoreBindingLambda is only a template and its emittedLabel stays unset.
        return ((BindFlowsContinuation) (Object) this.create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        final BindFlowsContinuation bindFlowsContinuation = new BindFlowsContinuation(this.binder, (Continuation) continuation);
        bindFlowsContinuation.emittedLabel = value;
        return (Continuation<Unit>) (Continuation) bindFlowsContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        final CoroutineSingletons c = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the label is handled, so onLabel sees only successful
        // resumptions.
        ResultKt.throwOnFailure(value);
        final Object emittedLabel = this.emittedLabel;
        this.binder.onLabel(emittedLabel);
        return Unit.INSTANCE;
    }
}
