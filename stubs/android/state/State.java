package state;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; the items an event carries, kept in memory (readers lock the list).
 */
public final class State {

    public final List<Object> items = new ArrayList<>();
}
