package app.di4;

import component.ComponentBuilder;
import streamcache.providers.SxComponentBuilder;

/**
 * Holds the four parent components for code that needs the drop box sheet's, the URL settings
 * screen's or the edit profile screen's builder. Each field is set once, in the constructor.
 */
public final class DependencyHolderOne
  implements ComponentBuilder, SxComponentBuilder {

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
