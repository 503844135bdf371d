package guard;

import keys.Category2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; it keeps the blocked report categories (none until something blocks one).
 */
public final class Guard {

    private static final Set<Category2> blocked = ConcurrentHashMap.newKeySet();

    private Guard() {
    }

    public static boolean isBlocked(Category2 category) {
        return blocked.contains(category);
    }
}
