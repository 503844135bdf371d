package errors;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; the options of one report category, reporting enabled unless the builder turns it off.
 */
public final class Options {

    public static final class Builder {
        public boolean enabled = true;
    }

    public final boolean enabled;

    public Options(Builder builder) {
        this.enabled = builder.enabled;
    }
}
