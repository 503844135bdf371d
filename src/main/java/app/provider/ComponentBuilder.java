package app.provider;

/**
 * The prediction sheet's injected builder; the fragment casts it to app.di4.ComponentHolder.
 */
public interface ComponentBuilder {
}
