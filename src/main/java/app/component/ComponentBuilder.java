package app.component;

/**
 * The checkout screen's injected builder; the fragment casts it to app.di4.FeatureDependencies.
 */
public interface ComponentBuilder {
}
