/*
 * Holds the four parent components and builds a DebugMenuComponent over them on each
 * buildDebugMenuComponent call.
 */
package app.di4;

import di.ComponentBuilder;

/**
 * Holds the parent components the debug menu's DebugMenuComponent is built over.
 */
public final class DebugMenuComponentBuilderImpl implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public DebugMenuComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final DebugMenuComponent buildDebugMenuComponent() {
        // Each call makes a new component; the builder keeps no other state, so it can be reused.
        return new DebugMenuComponent(appComponent, activityComponent, fragmentComponent, screenComponent);
    }
}
