package app.common2;

import java.util.concurrent.TimeUnit;

/**
 * Shared timeout constants; this one works out to 4000 ms.
 */
public final class Timeouts {
    /**
     * Таймаут в 4 секунды, в миллисекундах.
     */
    public static final long FOUR_SECONDS_IN_MILLIS = TimeUnit.SECONDS.toMillis(4);
}
