/*
 * Two-argument coroutine lambda bound to a CountDownTimer2 and built like StartTimerAction. invoke
 * makes a new instance via create, then calls invokeSuspend with Unit. That call throws if the
 * result carries a failure and otherwise hands back timer.duration immediately, with no
 * suspension.
 */
package app.timer2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.time.LocalDateTime;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.core.timer.CountDownTimer$startTimer$2", f = "Timer.kt", l = {}, m = "invokeSuspend")
public final class StopTimerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public StopTimerAction(CountDownTimer2 timer, Continuation<? super StopTimerAction> continuation) {
        super(2, (Continuation) continuation);
        this.timer = timer;
    }
    
    public final CountDownTimer2 timer;
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return timer.duration;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is dropped; the new instance keeps only the timer and the completion.
        return (Continuation<Unit>) (Continuation) new StopTimerAction(timer, (Continuation) completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is neither null nor a LocalDateTime fails the cast with ClassCastException.
        return ((StopTimerAction) (Object) create((LocalDateTime) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
