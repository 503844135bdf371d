/*
 * Carries the four parent components a screen component is built over, fixed at construction.
 */
package live.boosty;

import app.di4.AppComponent;
import app.di4.CoreComponent;
import app.di4.MainActivityComponent;
import app.di4.ScreenComponent;
import component.ComponentBuilder;

/**
 * The four parent scopes a screen component is built over: application, activity-retained,
 * activity and fragment.
 */
public final class SubscriptionLevelsComponent implements ComponentBuilder {
    public final AppComponent singletonComponent;
    public final CoreComponent activityRetainedComponent;
    public final MainActivityComponent activityComponent;
    public final ScreenComponent fragmentComponent;

    /**
     * Nothing is checked here; each getter returns exactly what was passed in this position.
     */
    public SubscriptionLevelsComponent(AppComponent singletonComponent, CoreComponent activityRetainedComponent,
            MainActivityComponent activityComponent, ScreenComponent fragmentComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
    }

    /**
     * getFirst through getFourth return the fields in constructor order, application first and
     * fragment last, so code that reads them by position sees the same order as the constructor.
     */
    public final AppComponent getFirst() {
        return this.singletonComponent;
    }

    public final CoreComponent getSecond() {
        return this.activityRetainedComponent;
    }

    public final MainActivityComponent getThird() {
        return this.activityComponent;
    }

    public final ScreenComponent getFourth() {
        return this.fragmentComponent;
    }
}
