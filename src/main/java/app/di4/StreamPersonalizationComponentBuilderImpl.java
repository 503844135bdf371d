/*
 * Carries four parent components as public final fields, assigned once in the constructor. Nothing
 * here builds a component or changes state after construction.
 */
package app.di4;

import component.ComponentBuilder;

/**
 * Holds the parent components a StreamPersonalizationComponent is built over.
 */
public final class StreamPersonalizationComponentBuilderImpl implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    /**
     * Arguments go straight into the fields without checks, so a null stays null.
     */
    public StreamPersonalizationComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }
}
