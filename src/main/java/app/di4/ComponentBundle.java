package app.di4;

import component.ComponentBuilder;

/**
 * Holds the four component scopes as the vote sheet's builder. It has no methods of its own.
 */
public final class ComponentBundle implements ComponentBuilder {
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
