package boxes.analytics;

/**
 * The drop box sheet's injected builder; the fragment casts it to app.di4.DependencyHolderOne.
 */
public interface ComponentBuilder {
}
