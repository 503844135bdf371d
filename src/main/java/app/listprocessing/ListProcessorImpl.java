package app.listprocessing;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.operators.b1_2;
import flow.operators.d1_2;

public final class ListProcessorImpl implements ListProcessor{
    public final b1_2 events=d1_2.b(1,0,6);
    @Override
    public final Object process(List list, ProcessContinuation cont) {
        Object emit = events.b(list,cont);
        // Any result other than the suspend marker is reported as Unit.
        return emit== CoroutineSingletons.COROUTINE_SUSPENDED?emit:Unit.INSTANCE;
    }

    @Override
    public final b1_2 getEvents() {
        return events;
    }
}
