/*
 * Produces ListingBlock.Stream values from StreamBlog elements, using the same conversion as
 * CategoryStreamBlockMapper and LampStreamBlockMapper. invoke creates a fresh instance through
 * create and immediately runs invokeSuspend on it. The block is returned without any suspension.
 */
package app.listing;

import app.sollevel.support.PlayerUtils;
import mappers.BlogMappers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.data.stream.StreamBlog;

/**
 * Wraps one StreamBlog, converted by BlogMappers.toBlog, in a ListingBlock.Stream. create stores
 * the element in item on a new instance.
 */
@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideLiveStreamsPagingData$2$2", f = "ListingDataDIModule.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class LiveStreamBlockMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // Element this instance maps; null until create assigns it.
    public Object item;

    public LiveStreamBlockMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown; invoke resumes with Unit, so this passes.
        ResultKt.throwOnFailure(obj);
        return new ListingBlock.Stream(BlogMappers.toBlog((StreamBlog) this.item), false);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object streamBlog, Object continuation) {
        // A new instance per call keeps item separate between elements.
        return ((LiveStreamBlockMapper) (Object) create((StreamBlog) streamBlog, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 is the element plus the continuation, as Function2 expects.
        LiveStreamBlockMapper liveStreamBlockMapper = new LiveStreamBlockMapper(2, continuation);
        liveStreamBlockMapper.item = obj;
        return (Continuation<Unit>) (Continuation) liveStreamBlockMapper;
    }
}
