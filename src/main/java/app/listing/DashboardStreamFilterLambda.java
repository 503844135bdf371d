/*
 * Answers, for one StreamBlog, whether its stream is present, through a one-step suspend function
 * that returns a Boolean. invoke calls create, which makes a new instance holding the item in L$0,
 * and then runs invokeSuspend on that instance.
 */
package app.listing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.sollevel.models.data.stream.StreamBlog;

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideDashboardStreamsPagingData$2$1", f = "ListingDataDIModule.kt", l = {}, m = "invokeSuspend")
public final class DashboardStreamFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the StreamBlog under test, set by create.
    public Object L$0;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DashboardStreamFilterLambda) (Object) create((StreamBlog) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Always throws.
    public DashboardStreamFilterLambda() {
        super(0, null);
        throw null;
    }

    public DashboardStreamFilterLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Arity 2 matches invoke's two arguments: the item and the continuation.
        DashboardStreamFilterLambda lambda = new DashboardStreamFilterLambda(2, continuation);
        lambda.L$0 = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the test runs.
        ResultKt.throwOnFailure(result);
        // Returns true only when getStream() is non-null. For example, a blog whose stream is null
        // yields false. The value is boxed because invokeSuspend returns Object.
        return Boolean.valueOf(((StreamBlog) this.L$0).getStream() != null);
    }
}
