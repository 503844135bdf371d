package streamcache.providers;

/**
 * The URL settings screen's injected builder; the fragment casts it to app.di4.DependencyHolderOne.
 */
public interface SxComponentBuilder {
}
