/*
 * Carries four parent components into a RalvoVikComponent. The constructor only stores them. Each
 * create call builds a new component for that call's RalvoVikBottomSheetArgs over the same
 * parents.
 */
package app.di4;

import injection.ComponentBuilder;
import live.sollevel.domain.RalvoVikBottomSheetArgs;

/**
 * Holds the parent components the streamer info sheet builds its RalvoVikComponent over.
 */
public final class RalvoVikComponentBuilderImpl implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public RalvoVikComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * checkNotNull rejects a null args before anything is built. The enter-bet and GarvoZo
     * builders pass their args on without that check. A new component comes back on every call.
     */
    @Override
    public final RalvoVikComponent create(RalvoVikBottomSheetArgs args) {
        dagger.internal.Preconditions.checkNotNull(args);
        return new RalvoVikComponent(appComponent, activityComponent, fragmentComponent, screenComponent, args);
    }
}
