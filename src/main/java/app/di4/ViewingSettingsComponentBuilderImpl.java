/*
 * Stores four parent components in final fields and, through the ViewingSettingsComponentBuilder
 * contract, turns them into a ViewingSettingsComponent on demand.
 */
package app.di4;

import app.chat.settings.di.ViewingSettingsComponentBuilder;

/**
 * Holds the parent components the viewing-settings sheet's ViewingSettingsComponent is built over.
 */
public final class ViewingSettingsComponentBuilderImpl implements ViewingSettingsComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public ViewingSettingsComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * Returns a new ViewingSettingsComponent on each call, typed as Object, so a caller must cast
     * the result to use it as that component.
     */
    @Override
    public final Object build() {
        return new ViewingSettingsComponent(appComponent, activityComponent, fragmentComponent, screenComponent);
    }
}
