/*
 * Holds the four parent components so code needing ProviderDependencies can reach their bindings;
 * each field is set once in the constructor and nothing is built here.
 */
package app.di4;

import provider.ProviderDependencies;

public final class DependencyHolderTwo
  implements ProviderDependencies {
  public final CoreComponent featureComponent;

  public final MainActivityComponent dependencyComponent;

  public final ScreenComponent baseComponent;

  public final AppComponent appComponent;

  public DependencyHolderTwo(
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
