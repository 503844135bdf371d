/*
 * Keeps the app, core, main-activity and screen components together as a ServiceProvider. It only
 * holds the four references passed to its constructor and adds no behaviour.
 */
package app.di4;

import service.provider.ServiceProvider;

public final class ServiceBundle implements ServiceProvider {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public ServiceBundle(
            AppComponent appComponent,
            CoreComponent activityComponent,
            MainActivityComponent fragmentComponent,
            ScreenComponent screenComponent
    ) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }
}
