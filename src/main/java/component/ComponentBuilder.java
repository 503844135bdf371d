package component;

/**
 * The builder a screen gets injected; the screen casts it to the builder type it knows.
 */
public interface ComponentBuilder {
}
