package app.di4;

import app.chat.viewerinfo.GarvoZoDependencies;
import inject.ComponentDependencies;

/**
 * Holds the four parent components so code that needs ComponentDependencies or
 * GarvoZoDependencies can reach their bindings. It creates nothing itself.
 */
public final class StoreDependencies
  implements ComponentDependencies, GarvoZoDependencies {
  public final CoreComponent featureComponent;

  public final MainActivityComponent dependencyComponent;

  public final ScreenComponent baseComponent;

  public final AppComponent appComponent;

  public StoreDependencies(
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
