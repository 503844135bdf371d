package app.timer2;

import java.time.Duration;
import java.time.LocalDateTime;

import flow.operators.b1_2;
import flow.operators.g_2;
import flow.operators.m1_2;
import flow.operators.r_2;
import flow.operators.v0_2;
import flow.operators.w0_2;

public final class CountDownTimer2 {
    public CountDownTimer2(m1_2 timeFlow, b1_2 nameFlow, r_2 duration) {
        this.timeFlow = timeFlow;
        this.nameFlow = nameFlow;
        // Unchecked cast; whatever the flow emits is treated as Duration values.
        this.duration = (g_2<Duration>) (g_2) duration;
    }
    
    public final w0_2<LocalDateTime> timeFlow;
    public final v0_2<String> nameFlow;
    public final g_2<Duration> duration;
}
