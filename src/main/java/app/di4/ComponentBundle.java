package app.di4;

import app.scopes.ScopeSource;
import provider2.DataProvider;
import providers.events.EventSource;

/**
 * Holds the four component scopes behind three source interfaces. It has no methods of its own.
 */
public final class ComponentBundle implements ScopeSource, DataProvider, EventSource {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public ComponentBundle(
            AppComponent appComponent,
            CoreComponent activityComponent,
            MainActivityComponent fragmentComponent,
            ScreenComponent screenComponent
    ) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }
}
