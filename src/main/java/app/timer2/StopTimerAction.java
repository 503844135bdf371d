package app.timer2;

import dh.k_2;
import kotlin.Unit;

import app.coroutine.d_2;

import java.time.LocalDateTime;

import jh.e_2;
import jh.i_2;

import kotlin.jvm.functions.Function2;

@e_2(c = "com.example.core.timer.CountDownTimer$startTimer$2", f = "Timer.kt", l = {}, m = "invokeSuspend")
public final class StopTimerAction extends i_2 implements Function2 {
    public StopTimerAction(CountDownTimer2 timer, d_2<? super StopTimerAction> continuation) {
        super(2, (d_2) continuation);
        this.timer = timer;
    }
    
    public final CountDownTimer2 timer;
    
    // Ignores the emitted time and returns the timer's duration flow without suspending.
    @Override
    public final Object q(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        k_2.b(result);
        return timer.duration;
    }

    @Override
    public final d_2<Unit> l(Object value, d_2<?> completion) {
        return (d_2<Unit>) (d_2) new StopTimerAction(timer, (d_2) completion);
    }
    
    // Builds a fresh instance for every emitted LocalDateTime, so nothing carries over between
    // calls.
    @Override
    public final Object D(Object p1, Object p2) {
        return ((StopTimerAction) (Object) l((LocalDateTime) p1, (d_2) p2)).q(Unit.INSTANCE);
    }
}
