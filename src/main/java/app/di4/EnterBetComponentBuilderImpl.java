/*
 * Carries four parent components into the enter-bet sheet's PredictionEnterBetComponent. The
 * constructor only stores them. Each build call pairs them with that sheet's EnterBetArgs and
 * returns a new component, so nothing is shared between two builds except the parents themselves.
 */
package app.di4;

import app.di.EnterBetComponentBuilder;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs;

/**
 * Holds the parent components the enter-bet sheet's PredictionEnterBetComponent is built over.
 */
public final class EnterBetComponentBuilderImpl implements EnterBetComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public EnterBetComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * Nothing is cached and args is passed through without a null check. The parents go to the new
     * component in the same order the constructor received them.
     */
    @Override
    public final PredictionEnterBetComponent build(EnterBetArgs args) {
        return new PredictionEnterBetComponent(appComponent, activityComponent, fragmentComponent, screenComponent, args);
    }
}
