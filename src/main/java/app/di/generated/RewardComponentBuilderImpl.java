/*
 * Stores four parent components from its constructor in public final fields and declares nothing
 * else.
 */
package app.di.generated;

import app.di4.AppComponent;
import app.di4.CoreComponent;
import app.di4.MainActivityComponent;
import app.di4.ScreenComponent;
import app.reward.di.RewardComponentBuilder;

/**
 * Holds the parent components the reward sheet builds its RewardComponent over.
 */
public final class RewardComponentBuilderImpl implements RewardComponentBuilder {
    public final AppComponent appComponent;
    /**
     * Field names differ from types: featureComponent holds the CoreComponent, screenDependencies
     * the MainActivityComponent and viewDependencies the ScreenComponent.
     */
    public final CoreComponent featureComponent;
    public final MainActivityComponent screenDependencies;
    public final ScreenComponent viewDependencies;

    public RewardComponentBuilderImpl(AppComponent appComponent, CoreComponent featureComponent,
            MainActivityComponent screenDependencies, ScreenComponent viewDependencies) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.screenDependencies = screenDependencies;
        this.viewDependencies = viewDependencies;
    }
}
