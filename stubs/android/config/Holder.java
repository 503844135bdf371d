package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; it keeps the options stored per report category (none until something stores them).
 */
public final class Holder {

    public static final Holder INSTANCE = new Holder();

    private static final Map<Object, Object> options = new ConcurrentHashMap<>();

    private Holder() {
    }

    public static Map<Object, Object> getOptions() {
        return options;
    }
}
