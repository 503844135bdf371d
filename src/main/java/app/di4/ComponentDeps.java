package app.di4;

import chat.ChatDependencies;

/**
 * Carries the four components exactly as given, with no null checks; its only other role is being
 * a ChatDependencies.
 */
public final class ComponentDeps implements ChatDependencies {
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
