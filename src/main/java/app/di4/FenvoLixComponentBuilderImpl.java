/*
 * Carries four parent components into a FenvoLixComponent. The constructor only stores them. Each
 * argument-free build call returns a new component over those same parents.
 */
package app.di4;

import fenvolix.FenvoLixComponentBuilder;

/**
 * Holds the parent components the hidden-channels screen builds its FenvoLixComponent over.
 */
public final class FenvoLixComponentBuilderImpl implements FenvoLixComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public FenvoLixComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * build takes no arguments, so every component it creates differs from the others only by
     * identity. All of them sit over the same four parents.
     */
    @Override
    public final FenvoLixComponent build() {
        return new FenvoLixComponent(appComponent, activityComponent, fragmentComponent, screenComponent);
    }
}
