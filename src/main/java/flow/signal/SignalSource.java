package flow.signal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A source of signals that carry no payload, sent as Unit.
 */
public interface SignalSource {
    MutableSharedFlow<Unit> getChannel();

    /** The channel under the name the dashboard's middleware reads it by. */
    default MutableSharedFlow<Unit> getVisibleFlow() {
        return getChannel();
    }

    /**
     * Suspending emit in Continuation form. It may return COROUTINE_SUSPENDED instead of a result.
     */
    Object emit(Continuation<? super Unit> continuation);
}
