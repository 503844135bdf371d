/*
 * Turns one StreamBlog into a ListingBlock.Stream through a one-step suspend function that takes
 * the item and a continuation. invoke calls create, which makes a new instance holding the item in
 * L$0, and then runs invokeSuspend on it, so each call works on its own instance.
 */
package app.listing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.data.stream.StreamBlog;
import mappers.BlogMappers;

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideDashboardStreamsPagingData$2$2", f = "ListingDataDIModule.kt", l = {}, m = "invokeSuspend")
public final class DashboardStreamBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the item passed to create; invokeSuspend casts it back to StreamBlog.
    public Object L$0;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DashboardStreamBlockLambda) (Object) create((StreamBlog) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Always throws.
    public DashboardStreamBlockLambda() {
        super(0, null);
        throw null;
    }

    public DashboardStreamBlockLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Arity 2 matches invoke's two arguments: the item and the continuation.
        DashboardStreamBlockLambda lambda = new DashboardStreamBlockLambda(2, continuation);
        lambda.L$0 = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the item is mapped.
        ResultKt.throwOnFailure(result);
        // Converts the stored StreamBlog to a domain blog and wraps it in a Stream block flagged
        // false. The block is returned directly, without suspending.
        return new ListingBlock.Stream(BlogMappers.toBlog((StreamBlog) this.L$0), false);
    }
}
