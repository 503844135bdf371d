package chat2;

/**
 * The delete-message sheet's injected builder; the fragment casts it to app.di4.ComponentDeps.
 */
public interface ComponentBuilder {
}
