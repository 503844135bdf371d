package app.config4;

import timer.Timer;

/**
 * Supplies a Timer; the interface sets no rule on sharing it.
 */
public interface TimerProvider {

    Timer getTimer();
}
