/*
 * Bundles the app, core, main-activity and screen components into one object that also acts as a
 * StateListener and a PriraZoListener. The components are set once in the constructor and exposed
 * as public final fields, and the class adds no methods of its own.
 */
package app.di4;

import listeners.StateListener;
import prirazo.PriraZoListener;

public final class ChildDependencies implements StateListener, PriraZoListener {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final MainActivityComponent mainActivityComponent;
    public final ScreenComponent screenComponent;

    public ChildDependencies(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.mainActivityComponent = mainActivityComponent;
        this.screenComponent = screenComponent;
    }
}
