/*
 * Contract for saving, loading and removing a timer's end time by name.
 */
package app.timer2;

import java.time.LocalDateTime;

public interface TimerStorage {
    LocalDateTime load(String timerName);
    
    void remove2(String timerName);
    
    void save(String timerName, LocalDateTime timerTime);
}
