package providers.events;

/**
 * The vote sheet's injected builder; the fragment casts it to app.di4.ComponentBundle.
 */
public interface ComponentBuilder {
}
