package app.di4;

import componentprovider.ComponentProviderEntry;
import subscriptions.state.ComponentBuilder;

/**
 * Holds the four component scopes behind ComponentProviderEntry and ComponentBuilder. It declares
 * no methods of its own here.
 */
public final class ScreenDependenciesHolder implements ComponentProviderEntry, ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent scopeComponent;

    public ScreenDependenciesHolder(AppComponent appComponent, CoreComponent activityComponent, MainActivityComponent fragmentComponent, ScreenComponent scopeComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.scopeComponent = scopeComponent;
    }
}
