/*
 * Groups three flows for one countdown: a state flow holding a LocalDateTime, a shared flow of
 * names, and a flow of Duration values.
 */
package app.timer2;

import java.time.Duration;
import java.time.LocalDateTime;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CountDownTimer2 {
    public CountDownTimer2(MutableStateFlow<LocalDateTime> timeFlow, MutableSharedFlow<String> nameFlow, Flow<?> duration) {
        this.timeFlow = timeFlow;
        this.nameFlow = nameFlow;
        // The unchecked cast accepts any Flow, and element types are not checked here.
        this.duration = (Flow<Duration>) (Flow) duration;
    }
    
    public final MutableStateFlow<LocalDateTime> timeFlow;
    public final MutableSharedFlow<String> nameFlow;
    public final Flow<Duration> duration;
}
