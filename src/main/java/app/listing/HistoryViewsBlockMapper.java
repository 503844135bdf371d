/*
 * Maps one history ViewDto into a listing block whose type depends on the device. Both branches
 * convert viewDto.getRecord() through RecordMappers.toRecord in the same way; only the wrapping
 * block type differs. invoke creates a fresh instance that holds the element in item and runs
 * invokeSuspend on it immediately, so nothing suspends.
 */
package app.listing;

import app.config.AppConfig;
import records4.RecordMappers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.data.historyviews.ViewDto;

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideHistoryViewsPagingData$2$1", f = "ListingDataDIModule.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class HistoryViewsBlockMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // ViewDto to map, assigned by create.
    public Object item;

    public HistoryViewsBlockMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Typed as the ListingBlock supertype so that either branch can assign to it.
        ListingBlock recordItem;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; the Unit passed by invoke makes this a no-op.
        ResultKt.throwOnFailure(obj);
        ViewDto viewDto = (ViewDto) this.item;
        // AppConfig is consulted for every element, so the device check runs per mapped item
        // rather than once per stream.
        AppConfig appConfig = AppConfig.INSTANCE;
        // TV and tablet layouts show plain record items; phones get the described variant
        if (appConfig.isTvVersion() || appConfig.isTablet()) {
            // Throws if item is null, before getRecord would be called.
            Intrinsics.checkNotNullParameter(viewDto, "<this>");
            recordItem = new ListingBlock.RecordItem(RecordMappers.toRecord(viewDto.getRecord(), null), false);
        } else {
            Intrinsics.checkNotNullParameter(viewDto, "<this>");
            // Same record conversion as the other branch; only the block type changes.
            recordItem = new ListingBlock.RecordWithDescriptionItem(RecordMappers.toRecord(viewDto.getRecord(), null), false);
        }
        return recordItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object viewDto, Object continuation) {
        return ((HistoryViewsBlockMapper) (Object) create((ViewDto) viewDto, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2: the element plus the continuation.
        HistoryViewsBlockMapper historyViewsBlockMapper = new HistoryViewsBlockMapper(2, continuation);
        historyViewsBlockMapper.item = obj;
        return (Continuation<Unit>) (Continuation) historyViewsBlockMapper;
    }
}
