package smilecomponent;

/**
 * The smile info sheet's injected builder; the fragment casts it to app.di4.ModuleDependencies.
 */
public interface SmileModuleDependenciesListenerScopeBuilder {
}
