package app.di4;

import boxes.analytics.AnalyticsDependencies;
import streamcache.providers.StreamCacheDependencies;

/**
 * Holds the four parent components for code that needs AnalyticsDependencies or
 * StreamCacheDependencies. Each field is set once, in the constructor.
 */
public final class DependencyHolderOne
  implements AnalyticsDependencies, StreamCacheDependencies {

  public final CoreComponent featureComponent;

  public final MainActivityComponent dependencyComponent;

  public final ScreenComponent baseComponent;

  public final AppComponent appComponent;

  public DependencyHolderOne(
    AppComponent appComponent,
    CoreComponent featureComponent,
    MainActivityComponent dependencyComponent,
    ScreenComponent baseComponent
  ) {
    this.appComponent = appComponent;
    this.featureComponent = featureComponent;
    this.dependencyComponent = dependencyComponent;
    this.baseComponent = baseComponent;
  }
}
