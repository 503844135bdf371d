/*
 * Keeps the four components it is given, as public final fields, so the report reason dialog's
 * screen component can be built from them later.
 */
package injection;

import app.di4.AppComponent;
import app.di4.CoreComponent;
import app.di4.MainActivityComponent;
import app.di4.ScreenComponent;
import di.ReportReasonComponentBuilder;

/**
 * Holds the four components the report reason dialog's screen component is built from.
 */
public final class ReportReasonComponentBuilderImpl implements ReportReasonComponentBuilder {
    public final AppComponent appComponentImpl;
    public final CoreComponent activityComponentImpl;
    public final MainActivityComponent flowComponentImpl;
    public final ScreenComponent screenComponentImpl;

    /**
     * Each argument goes to the field in the same position: the CoreComponent into
     * activityComponentImpl and the MainActivityComponent into flowComponentImpl.
     */
    public ReportReasonComponentBuilderImpl(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent activityComponent, ScreenComponent screenComponent) {
        this.appComponentImpl = appComponent;
        this.activityComponentImpl = coreComponent;
        this.flowComponentImpl = activityComponent;
        this.screenComponentImpl = screenComponent;
    }
}
