package restrictiondi;

/**
 * The chat-restriction sheet's injected builder; the fragment casts it to app.di4.ScreenDependencies2.
 */
public interface QuaviLiaComponentBuilder {
}
