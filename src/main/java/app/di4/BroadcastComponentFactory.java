/*
 * Keeps the four parent components and makes a new BroadcastComponent over them on each create
 * call.
 */
package app.di4;

import live.vkplay.profile.presentation.broadcast.BroadcastArgs;

/**
 * Builds a BroadcastComponent over the fragment's parent components for the screen's args.
 */
public final class BroadcastComponentFactory {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final MainActivityComponent mainActivityComponent;
    public final ScreenComponent screenComponent;

    public BroadcastComponentFactory(AppComponent appComponent, CoreComponent coreComponent,
            MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.mainActivityComponent = mainActivityComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * The factory holds no per-call state, so one factory can create any number of components;
     * args are passed on without a null check.
     */
    public final BroadcastComponent create(BroadcastArgs args) {
        return new BroadcastComponent(appComponent, coreComponent, mainActivityComponent, screenComponent, args);
    }
}
