package app.di4;

import component.ComponentBuilder;

/**
 * One object that serves as the checkout screen's builder. It only carries
 * the four components given to its constructor.
 */
public final class FeatureDependencies implements ComponentBuilder {
    /**
     * Despite its name, this field holds the ScreenComponent.
     */
    public final ScreenComponent featureComponent;
    public final MainActivityComponent activityComponent;
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;

    public FeatureDependencies(AppComponent appComponent, CoreComponent coreComponent,
                               MainActivityComponent activityComponent, ScreenComponent featureComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.activityComponent = activityComponent;
        this.featureComponent = featureComponent;
    }

}
