/*
 * Factory for the smile sheet: it keeps the four parent components and, on each create call,
 * builds a new ElvoVoComponent for the given ElvoVoArgs.
 */
package app.di4;

import smiledi.SmileComponentBuilder;
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs;

/**
 * Holds the parent components the smile sheet builds its ElvoVoComponent over.
 */
public final class ElvoVoComponentBuilderImpl implements SmileComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public ElvoVoComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final ElvoVoComponent create(ElvoVoArgs args) {
        // Nothing is cached, so each call yields a separate component; args are passed on as
        // given.
        return new ElvoVoComponent(appComponent, activityComponent, fragmentComponent, screenComponent, args);
    }
}
