/*
 * Holds the suspended state of StreamFiltersRepositoryImpl.getType so that call can be resumed
 * where it stopped.
 */
package dashboard.filters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import streamfilters.StreamFilterType;

/**
 * Continuation state of {@link StreamFiltersRepositoryImpl#getType}.
 */
@DebugMetadata(c = "live.sollevel.dashboard.data.StreamFiltersRepositoryImpl", f = "StreamFiltersRepositoryImpl.kt", l = 26, m = "getType")
public final class GetTypeContinuation extends ContinuationImpl {

    public StreamFilterType filterSource;

    public StreamFiltersRepositoryImpl repository;

    public int resultLabel;

    public Object result;

    /**
     * The repository whose getType is entered again on each resumption.
     */
    public final StreamFiltersRepositoryImpl outer;

    public GetTypeContinuation(StreamFiltersRepositoryImpl filtersRepositoryImpl, Continuation<? super GetTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = filtersRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resumption is stored first. Then the top bit of resultLabel is
        // set to mark this as a resumed call, and getType is entered again with this object.
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.outer.getType(this);
    }
}
