package app.di4;

import component.ComponentBuilder;

/**
 * Carries the four components exactly as given, with no null checks; its only other role is being
 * the delete-message sheet's ComponentBuilder.
 */
public final class ComponentDeps implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final MainActivityComponent mainActivityComponent;
    public final ScreenComponent screenComponent;

    public ComponentDeps(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.mainActivityComponent = mainActivityComponent;
        this.screenComponent = screenComponent;
    }
}
