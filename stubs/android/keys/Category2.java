package keys;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; a report category, known by its name.
 */
public final class Category2 {

    public final String name;

    public Category2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
