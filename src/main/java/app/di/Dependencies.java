package app.di;

import app.di4.AppComponent;
import app.di4.CoreComponent;
import app.di4.MainActivityComponent;
import app.di4.ScreenComponent;

/**
 * The parent components an injected builder carries; a screen builds its own component over them.
 */
public interface Dependencies {

    AppComponent getParent();

    CoreComponent getCoreComponent();

    MainActivityComponent getNavigationComponent();

    ScreenComponent getFeatureComponent();
}
