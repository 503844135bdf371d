/*
 * Carries the four parent components of a screen and passes them, together with a StudioArgs, to
 * each new StudioBottomSheetComponent. One object serves both implemented interfaces, and create
 * is the only method declared here.
 */
package app.di4;

import componentprovider.ComponentProviderEntry;
import subscriptions.state.ComponentBuilder;

import live.sollevel.models.domain.studio.StudioArgs;

/**
 * Holds the four component scopes behind ComponentProviderEntry and ComponentBuilder. It builds
 * the studio sheet's component.
 */
public final class ScreenDependenciesHolder implements ComponentProviderEntry, ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent scopeComponent;

    public ScreenDependenciesHolder(AppComponent appComponent, CoreComponent activityComponent, MainActivityComponent fragmentComponent, ScreenComponent scopeComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.scopeComponent = scopeComponent;
    }

    /**
     * Each call returns a new component, so nothing is cached between calls. The parent components
     * are passed by reference and shared.
     */
    @Override
    public final StudioBottomSheetComponent create(StudioArgs studioArgs) {
        return new StudioBottomSheetComponent(appComponent, activityComponent, fragmentComponent, scopeComponent, studioArgs);
    }
}
