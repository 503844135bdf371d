/*
 * Carries four parent components into a GarvoZoBottomSheetScope. The constructor only stores them.
 * Each build call combines them with that call's GarvoZoBottomSheetArgs and returns a new scope,
 * so two sheets never share a scope object.
 */
package app.di4;

import viewerinfodi.ComponentBuilder;
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs;

/**
 * Holds the parent components the viewer-info sheet builds its GarvoZoBottomSheetScope over.
 */
public final class GarvoZoComponentBuilderImpl implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public GarvoZoComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * A new scope is built on every call and nothing is cached. args is passed through without a
     * null check.
     */
    @Override
    public final GarvoZoBottomSheetScope build(GarvoZoBottomSheetArgs args) {
        return new GarvoZoBottomSheetScope(appComponent, activityComponent, fragmentComponent, screenComponent, args);
    }
}
