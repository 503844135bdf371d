/*
 * Checks one StreamBlog for a non-null getStream and returns the answer as a boxed Boolean. The
 * test is the same as in the Category, Lamp and Live filters. invoke builds a fresh instance
 * holding the element and runs invokeSuspend on it at once, without suspending.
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

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideOftenStreamPagingData$2$1", f = "ListingDataDIModule.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class OftenStreamBlogFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Element under test; only create assigns it.
    public Object item;

    public OftenStreamBlogFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke resumes with Unit, so nothing is
        // thrown.
        ResultKt.throwOnFailure(obj);
        // A null item throws NullPointerException here, because getStream is called on it
        // directly.
        return Boolean.valueOf(((StreamBlog) this.item).getStream() != null);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object streamBlog, Object continuation) {
        return ((OftenStreamBlogFilter) (Object) create((StreamBlog) streamBlog, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 is the element plus the continuation.
        OftenStreamBlogFilter oftenStreamBlogFilter = new OftenStreamBlogFilter(2, continuation);
        oftenStreamBlogFilter.item = obj;
        return (Continuation<Unit>) (Continuation) oftenStreamBlogFilter;
    }
}
