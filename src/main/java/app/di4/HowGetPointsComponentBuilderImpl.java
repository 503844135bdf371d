/*
 * Holds the four parent components for a TokenComponentBuilder. Its fields are named differently
 * from the sibling builders' fields: featureComponent holds the CoreComponent, activityComponent
 * the MainActivityComponent and moduleComponent the ScreenComponent. It declares no build method
 * of its own.
 */
package app.di4;

import garvivo.token.TokenComponentBuilder;

/**
 * Holds the parent components the how-get-points sheet builds its HowGetPointsComponent over.
 */
public final class HowGetPointsComponentBuilderImpl implements TokenComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent featureComponent;
    public final MainActivityComponent activityComponent;
    public final ScreenComponent moduleComponent;

    public HowGetPointsComponentBuilderImpl(AppComponent appComponent, CoreComponent featureComponent,
            MainActivityComponent activityComponent, ScreenComponent moduleComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.activityComponent = activityComponent;
        this.moduleComponent = moduleComponent;
    }
}
