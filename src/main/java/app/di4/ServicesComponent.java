/*
 * Keeps four parent components and builds child pieces over all four: a component builder injected
 * into the review sheet, and a SezamAuthComponent per create call.
 */
package app.di4;

import app.detailreview2.DetailReviewEntryPoint;
import store.ComponentBuilder;
import live.sollevel.authorization.domain.sezam.AuthUrlParams;

/**
 * Implements both interfaces, so one object serves as the sheet's injector and as the auth
 * component factory.
 */
public final class ServicesComponent implements DetailReviewEntryPoint, ComponentBuilder {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final ScreenComponent screenComponent;

    public final MainActivityComponent mainComponent;

    public ServicesComponent(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
    }

    // The review sheet gets its component builder over the same four components.
    @Override
    public final void inject(app.detailreview2.DetailReviewBottomSheet fragment) {
        fragment.componentBuilder = new DetailReviewComponentBuilderImpl(appComponent, activityComponent, mainComponent, screenComponent);
    }

    @Override
    public final SezamAuthComponent create(AuthUrlParams args) {
        // Each call returns a new SezamAuthComponent; only args differ between calls, while the
        // parents are shared.
        return new SezamAuthComponent(appComponent, activityComponent, mainComponent, screenComponent, args);
    }
}
