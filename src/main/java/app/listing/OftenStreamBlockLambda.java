/*
 * Turns one StreamBlog into a ListingBlock.Stream through a one-step suspend function that takes
 * the item and a continuation. invoke calls create, which builds a new instance holding the item
 * in L$0, and then runs invokeSuspend on that instance, so calls never share the stored item.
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

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideOftenStreamPagingData$2$2", f = "ListingDataDIModule.kt", l = {}, m = "invokeSuspend")
public final class OftenStreamBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the item passed to create; invokeSuspend casts it back to StreamBlog.
    public Object L$0;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((OftenStreamBlockLambda) (Object) create((StreamBlog) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Always throws.
    public OftenStreamBlockLambda() {
        super(0, null);
        throw null;
    }

    public OftenStreamBlockLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Arity 2 matches invoke's two arguments: the item and the continuation.
        OftenStreamBlockLambda lambda = new OftenStreamBlockLambda(2, continuation);
        lambda.L$0 = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any mapping.
        ResultKt.throwOnFailure(result);
        // Converts the blog to its domain form and wraps it in a Stream block flagged false. The
        // block is returned at once, without suspending.
        return new ListingBlock.Stream(BlogMappers.toBlog((StreamBlog) this.L$0), false);
    }
}
