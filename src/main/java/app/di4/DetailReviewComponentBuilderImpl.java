/*
 * Holds the four parent components a DetailReviewComponent needs, set once in the constructor and
 * exposed as final fields. It implements DetailReviewComponentBuilder, so callers can take it as
 * that type.
 */
package app.di4;

import app.detailreview.DetailReviewComponentBuilder;

/**
 * Holds the parent components a DetailReviewComponent is built over.
 */
public final class DetailReviewComponentBuilderImpl implements DetailReviewComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent mainComponent;
    public final ScreenComponent screenComponent;

    public DetailReviewComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
    }
}
