package errors;

import config.Config;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; it builds an event from what it is handed.
 */
public class EventFactory {

    public Event create(int kind, Throwable throwable, Config config, List items, Map extras, List history) {
        return new Event(kind, throwable, config, items, extras, history);
    }
}
