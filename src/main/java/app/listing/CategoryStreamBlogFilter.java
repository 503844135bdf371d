/*
 * Tests one StreamBlog for a present stream and answers true only when getStream returns non-null.
 * invoke creates a fresh instance that holds the element in item and evaluates it immediately
 * through invokeSuspend, without suspending.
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

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideCategoryStreamsPagingData$3$1", f = "ListingDataDIModule.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CategoryStreamBlogFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Element under test, assigned by create.
    public Object item;

    public CategoryStreamBlogFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; on the Unit path used by invoke nothing happens.
        ResultKt.throwOnFailure(obj);
        // A null item would throw NullPointerException here, because getStream is called without a
        // guard.
        return Boolean.valueOf(((StreamBlog) this.item).getStream() != null);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object streamBlog, Object continuation) {
        return ((CategoryStreamBlogFilter) (Object) create((StreamBlog) streamBlog, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches Function2: the element and the continuation.
        CategoryStreamBlogFilter categoryStreamBlogFilter = new CategoryStreamBlogFilter(2, continuation);
        categoryStreamBlogFilter.item = obj;
        return (Continuation<Unit>) (Continuation) categoryStreamBlogFilter;
    }
}
