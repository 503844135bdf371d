/*
 * Bundles the app, core, main-activity and screen components, set once in the constructor and read
 * through public final fields, into one object typed as both FeedSource and StateSource with no
 * further members.
 */
package app.di4;

import feed.FeedSource;
import sources.StateSource;

public final class ParentDependencies implements FeedSource, StateSource {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final MainActivityComponent mainActivityComponent;
    public final ScreenComponent screenComponent;

    public ParentDependencies(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.mainActivityComponent = mainActivityComponent;
        this.screenComponent = screenComponent;
    }
}
