package errors;

import config.Config;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; an event only keeps what its factory was handed.
 */
public final class Event {

    public final int kind;
    public final Throwable throwable;
    public final Config config;
    public final List<?> items;
    public final Map<?, ?> extras;
    public final List<?> history;

    public Event(int kind, Throwable throwable, Config config, List<?> items, Map<?, ?> extras, List<?> history) {
        this.kind = kind;
        this.throwable = throwable;
        this.config = config;
        this.items = items;
        this.extras = extras;
        this.history = history;
    }
}
