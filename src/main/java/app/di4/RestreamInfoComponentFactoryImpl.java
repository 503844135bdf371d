/*
 * Carries four parent components into a RestreamInfoScope. The constructor only stores them. Each
 * create call builds a new scope for that call's RestreamInfoArgs.
 */
package app.di4;

import inject.RestreamInfoComponentFactory;
import live.vkplay.models.presentation.args.RestreamInfoArgs;

/**
 * Holds the parent components a RestreamInfoScope is built over; each create builds a new scope for the args.
 */
public final class RestreamInfoComponentFactoryImpl implements RestreamInfoComponentFactory {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final MainActivityComponent activityComponent;
    public final ScreenComponent screenComponent;

    public RestreamInfoComponentFactoryImpl(AppComponent appComponent, CoreComponent coreComponent,
            MainActivityComponent activityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.activityComponent = activityComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * The declared return type is Object, so callers get the scope only by casting. args is passed
     * through without a null check.
     */
    @Override
    public final Object create(RestreamInfoArgs args) {
        return new RestreamInfoScope(appComponent, coreComponent, activityComponent, screenComponent, args);
    }
}
