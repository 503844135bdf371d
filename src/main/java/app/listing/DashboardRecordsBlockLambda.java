/*
 * Turns one RecordDto into a ListingBlock.RecordItem through a one-step suspend function that
 * takes the item and a continuation. invoke calls create, which builds a new instance holding the
 * item in L$0, and then runs invokeSuspend on it, so each call works on its own instance.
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
import live.sollevel.models.data.records.RecordDto;
import records4.RecordMappers;

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideDashboardRecordsPagingData$2$1", f = "ListingDataDIModule.kt", l = {}, m = "invokeSuspend")
public final class DashboardRecordsBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the item passed to create; invokeSuspend reads it back as a RecordDto.
    public Object L$0;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DashboardRecordsBlockLambda) (Object) create((RecordDto) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Always throws.
    public DashboardRecordsBlockLambda() {
        super(0, null);
        throw null;
    }

    public DashboardRecordsBlockLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Arity 2 matches invoke's two arguments: the item and the continuation.
        DashboardRecordsBlockLambda lambda = new DashboardRecordsBlockLambda(2, continuation);
        lambda.L$0 = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any mapping.
        ResultKt.throwOnFailure(result);
        // Maps the stored RecordDto to a domain record, passing null as the second argument of
        // toRecord. The record is wrapped in a RecordItem flagged false and returned without
        // suspending.
        return new ListingBlock.RecordItem(RecordMappers.toRecord((RecordDto) this.L$0, null), false);
    }
}
