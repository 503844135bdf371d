package app.di4;

import restrictiondi.QuaviLiaComponentBuilder;

/**
 * Holds the four component scopes for the chat restriction sheet. It
 * declares no methods of its own here.
 */
public final class ScreenDependencies2 implements QuaviLiaComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent scopeComponent;

    public ScreenDependencies2(AppComponent appComponent, CoreComponent activityComponent, MainActivityComponent fragmentComponent, ScreenComponent scopeComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.scopeComponent = scopeComponent;
    }
}
