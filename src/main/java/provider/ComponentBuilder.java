package provider;

/**
 * The edit profile screen's injected builder; the fragment casts it to app.di4.DependencyHolderOne.
 */
public interface ComponentBuilder {
}
