package errors;

import keys.Category2;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; the report categories AppLogger names.
 */
public final class Categories {

    public static final Category2 KEY = new Category2("errors");

    private Categories() {
    }
}
