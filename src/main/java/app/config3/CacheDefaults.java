package app.config3;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheDefaults {
    public static final int defaultCount;

    static {
        // defaultCount is assigned zero here in the static block rather than at its declaration.
        defaultCount = 0;
        // The map is created and discarded right away
        new ConcurrentHashMap<>();
    }
}
