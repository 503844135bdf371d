/*
 * Maps one RecordDto into a ListingBlock.RecordItem by converting it with RecordMappers.toRecord.
 * It follows the Kotlin suspend-lambda pattern: invoke calls create to make a fresh instance that
 * carries the element in item, then runs invokeSuspend on that instance at once. invokeSuspend
 * returns the block directly and never suspends.
 */
package app.listing;

import records4.RecordMappers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.data.records.RecordDto;

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideCategoryRecordsPagingData$3$1", f = "ListingDataDIModule.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CategoryRecordsBlockMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // Element being mapped; it stays null until create assigns it, and only invokeSuspend reads
    // it.
    public Object item;

    public CategoryRecordsBlockMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; invoke always resumes with Unit, so on
        // that path nothing is thrown.
        ResultKt.throwOnFailure(obj);
        return new ListingBlock.RecordItem(RecordMappers.toRecord((RecordDto) this.item, null), false);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object recordDto, Object continuation) {
        // A new instance per element keeps item from being shared between concurrent calls.
        return ((CategoryRecordsBlockMapper) (Object) create((RecordDto) recordDto, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 covers the element and the continuation of Function2.
        CategoryRecordsBlockMapper categoryRecordsBlockMapper = new CategoryRecordsBlockMapper(2, continuation);
        categoryRecordsBlockMapper.item = obj;
        return (Continuation<Unit>) (Continuation) categoryRecordsBlockMapper;
    }
}
