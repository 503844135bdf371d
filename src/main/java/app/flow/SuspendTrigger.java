package app.flow;

import app.content.ContentSource;

import jh.c_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.operators.b1_2;
import flow.operators.d1_2;

public final class SuspendTrigger implements ContentSource {

    public final b1_2 stateFlow = d1_2.b(0, 0, 7);

    @Override
    public final Object emit(c_2 continuationImpl) {
        Object b = this.stateFlow.b(Unit.INSTANCE, continuationImpl);
        // A suspension marker is passed back so the caller suspends; otherwise the emit has
        // completed and Unit is returned.
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }

    @Override
    public final b1_2 source() {
        return this.stateFlow;
    }
}
